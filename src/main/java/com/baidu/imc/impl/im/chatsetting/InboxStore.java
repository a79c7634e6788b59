package com.baidu.imc.impl.im.chatsetting;

import com.baidu.imc.callback.PageableResult;
import com.baidu.imc.listener.IMInboxListener;
import com.baidu.imc.message.IMInboxEntry;
import com.baidu.imc.message.IMMessage;
import com.baidu.imc.message.IMTransientMessage;
import com.baidu.imc.type.AddresseeType;

import java.util.List;

/**
 * Storage contract for inbox entries and their messages. Conversations are addressed by an
 * AddresseeType together with an addresseeID, and deleteIMInboxEntry(String) is the only method
 * that takes the ID alone. saveMessage and saveMessageAndNotify both return the message ID, and
 * the latter's flag says whether users are told of the change. getMessageListBefore pages from a
 * message ID, where getMessageList pages by index.
 */
public interface InboxStore {
	
	public void addListener(IMInboxListener listener);
	
	public void removeListener(IMInboxListener listener);
	
	/**
	  * get list of IMInboxEntry.
	  * 
	  * @return list of IMInboxEntry.
	  */
	List<IMInboxEntry> getIMInboxEntryList();
	
	/**
	  * save IMMessage to DB.
	  * 
	  * @param message
	  * @return message ID
	  */
	long saveMessage(IMMessage message);
	
	/**
	  * save IMMessage to DB, notify users according to necessity.
	  * 
	  * @param message
	  * @param notificationUser whether notify users about this change
	  * @return message ID
	  */
	long saveMessageAndNotify(IMMessage message, boolean notificationUser);
	
	/**
	  * save IMTransientMessage.
	  * 
	  * @param transientMessage
	  */
	public void saveTransientMessage(IMTransientMessage transientMessage);
	
	/**
	  * update list of IMInboxEntry.
	  * 
	  * @param inboxList list to be updated
	  */
	void updateIMInboxEntryList(List<IMInboxEntry> inboxList);
	
	/**
	  * remove IMInboxEntry.
	  * 
	  * @param addresseeType
	  * @param addresseeID
	  */
	void deleteIMInboxEntry(AddresseeType addresseeType, String addresseeID);
	
	/**
	  * remove IMInboxEntry by addresseID.
	  * 
	  * @param addresseeID
	  */
	void deleteIMInboxEntry(String addresseeID);
	
	/**
	  * delete all IMInboxEntry.
	  */
	void deleteAllIMInboxEntry();
	
	/**
	  * get IMInboxEntry.
	  * 
	  * @param addresseeType
	  * @param addresseeID
	  * @return IMInboxEntry
	  */
	IMInboxEntry getIMInboxEntry(AddresseeType addresseeType, String addresseeID);
	
	/**
	  * get list of IMMessage by Page.
	  * 
	  * @param addresseeType
	  * @param addresseeID
	  * @param pageIndex
	  * @param pageSize
	  * @return list of IMMessage
	  */
	PageableResult<IMMessage> getMessageList(AddresseeType addresseeType,
			String addresseeID, int pageIndex, int pageSize);

	/**
	  * get list of IMMessage by Page.
	  * 
	  * @param addresseeType
	  * @param addresseeID
	  * @param messageId
	  * @param pageSize
	  * @return list of IMMessage
	  */
	PageableResult<IMMessage> getMessageListBefore(AddresseeType addresseeType,
			String addresseeID, long messageId, int pageSize);
	
	/**
	  * get IMMessage.
	  * 
	  * @param messageId
	  * @return IMMessage
	  */
	IMMessage getMessage(long messageId);

	/**
	  * get IMMessage.
	  * 
	  * @param addresseeType
	  * @param addresseeID
	  * @return IMMessage
	  */
	IMMessage getLatestMessage(AddresseeType addresseeType, String addresseeID);
	
	/**
	  * clear IMInboxEntry.
	  * 
	  * @param addresseeType
	  * @param addresseeID
	  */
	void clearInboxEntry(AddresseeType addresseeType, String addresseeID);
	
	/**
	  * update read status.
	  * 
	  * @param deltaCount
	  * @param addresseeType
	  * @param addresseeID
	  */
	void updateReadStatus(long deltaCount, AddresseeType addresseeType, String addresseeID);
	
	/**
	  * get total unread count among all inbox entries.
	  * 
	  * @return total unread count
	  */
	long getTotalUnreadCount();
	
	/**
	  * delete IMMessage by messages ID.
	  * 
	  * @param messageId
	  */
	void deleteMessage(long messageId);
}
