/*
 * Persists chat messages of every kind to table "im_msg" in a per-user database, with one instance
 * cached per user id. fromCursor picks the concrete message class from the stored type name. For
 * USER conversations, every query matches addresseeID or addresserID against the peer id, so both
 * sent and received messages of a one-to-one chat are found. Messages are hidden rather than
 * removed: markIneffective and markIneffectiveByAddressee set ineffective=1, and most reads filter
 * on ineffective=0. saveMessage and insertMessage deduplicate on addressee type, addressee id,
 * addresser id and client message id.
 */
package com.baidu.imc.impl.im.chatsetting;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.baidu.im.frame.utils.LogUtils;
import com.baidu.imc.impl.im.message.BDHI_IMMESSAGE_TYPE;
import com.baidu.imc.impl.im.message.BDHiIMCustomMessage;
import com.baidu.imc.impl.im.message.BDHiIMFileMessage;
import com.baidu.imc.impl.im.message.BDHiIMImageMessage;
import com.baidu.imc.impl.im.message.BDHiIMMessage;
import com.baidu.imc.impl.im.message.BDHiIMTextMessage;
import com.baidu.imc.impl.im.message.BDHiIMVoiceMessage;
import com.baidu.imc.impl.im.message.OneMsgConverter;
import com.baidu.imc.type.AddresseeType;
import com.baidu.imc.type.IMMessageStatus;

import java.util.Collections;
import java.util.List;

/**
  * MessageDBUtil for interactive with db.
  */
public class MessageDBUtil extends BaseDBUtil{
	
	private static MessageDBUtil instance;
	
	/**
	 * 
	 * @param userid db request ownerId
	 */
	public MessageDBUtil(Context context,String userid)
	{
		super(context, userid);
	}
	
	/**
	 * Returns null for a null context or an empty user id. The cache key
	 * "<userid>_IMMessageDBUtil" keeps this instance apart from the inbox one for the same user.
	 * On a cache hit, the static dbHelper is set back to this user's helper.
	 */
	public static MessageDBUtil getInstance(Context context, String userid){
		
		if (null == context || null == userid || userid.length() <= 0) {
			return null;
		}
		String uniqueKey = userid + "_" + "IMMessageDBUtil";
		synchronized (MessageDBUtil.class) {
			instance = (MessageDBUtil)dbUtilMap.get(uniqueKey);
			if (null == instance) {
				instance = new MessageDBUtil(context, userid);
				dbUtilMap.put(uniqueKey, instance);
			} else {
				dbHelper = dbHelperMap.get(userid);
			}
			return instance;
		}
	}
	
	@Override
	protected String getDbName() {
		return "IMMessageDBUtil";
	}
	
	/**
	 * _id is left out, so the database assigns it on insert. The enum fields (addresseeType,
	 * msgType, msgStatus) are stored by name and must round-trip through valueOf in fromCursor.
	 */
	protected ContentValues toContentValues(BDHiIMMessage message) {
		if (message == null)
			return null;
		
		ContentValues cv = new ContentValues();
		cv.put("addresseeID", message.getAddresseeID());
		cv.put("addresseeName", message.getAddresseeName());
		cv.put("addresseeType", message.getAddresseeType().name());
		cv.put("addresserID", message.getAddresserID());
		cv.put("addresserName", message.getAddresserName());
		cv.put("msgSeq",message.getMsgSeq());
		cv.put("cmsgId", message.getClientMessageID());
		cv.put("msgType", message.getMessageType().name());
		cv.put("msgStatus", message.getStatus().name());
		cv.put("msgSendTime", message.getSendTime());
		cv.put("msgServerTime", message.getServerTime());
		cv.put("compatibleText", message.getCompatibleText());
		cv.put("notificationText", message.getNotificationText());
		cv.put("msgExtra", message.getExtra());
		cv.put("msgBody", message.getBody());
		cv.put("msgView", message.getMsgView());
		cv.put("msgTemplate", message.getMsgTemplate());
		cv.put("prevMsgId", message.getPreviousMsgID());
		cv.put("ineffective", message.isIneffective() ? 1 : 0);
		cv.put("ext0", message.getExt0());
		cv.put("ext1", message.getExt1());
		cv.put("ext2", message.getExt2());
		cv.put("ext3", message.getExt3());
		cv.put("ext4", message.getExt4());
		
		return cv;
	}
	
	protected BDHiIMMessage fromCursor(Cursor c) {
		if (c == null)
			return null;
		
		BDHiIMMessage msg = null;
		// The stored type name picks the subclass. For example, "IMAGE" builds a
		// BDHiIMImageMessage, and any type outside TEXT, IMAGE, VOICE and FILE falls back to
		// BDHiIMCustomMessage.
		BDHI_IMMESSAGE_TYPE type = BDHI_IMMESSAGE_TYPE.valueOf(c.getString(c
				.getColumnIndex("msgType")));
		switch (type) {
		case TEXT:
			msg = new BDHiIMTextMessage();
			break;
		case IMAGE:
			msg = new BDHiIMImageMessage();
			break;
		case VOICE:
			msg = new BDHiIMVoiceMessage();
			break;
		case FILE:
			msg = new BDHiIMFileMessage();
			break;
		default:
			msg = new BDHiIMCustomMessage();
			break;
		}

		// The row's _id becomes the message id that saveMessage, markIneffective and
		// getMessageById use later.
		msg.setMessageID(c.getLong(c.getColumnIndex("_id")));
		msg.setAddresseeID(c.getString(c.getColumnIndex("addresseeID")));
		msg.setAddresseeName(c.getString(c.getColumnIndex("addresseeName")));
		msg.setAddresseeType(AddresseeType.valueOf(c.getString(c
				.getColumnIndex("addresseeType"))));
		msg.setAddresserID(c.getString(c.getColumnIndex("addresserID")));
		msg.setAddresserName(c.getString(c.getColumnIndex("addresserName")));
		msg.setMsgSeq(c.getLong(c.getColumnIndex("msgSeq")));
		msg.setClientMessageID(c.getLong(c.getColumnIndex("cmsgId")));
		msg.setMessageType(type);
		msg.setStatus(IMMessageStatus.valueOf(c.getString(c
				.getColumnIndex("msgStatus"))));
		msg.setSendTime(c.getLong(c.getColumnIndex("msgSendTime")));
		msg.setServerTime(c.getLong(c.getColumnIndex("msgServerTime")));
		msg.setCompatibleText(c.getString(c.getColumnIndex("compatibleText")));
		msg.setNotificationText(c.getString(c.getColumnIndex("notificationText")));
		msg.setExtra(c.getString(c.getColumnIndex("msgExtra")));
		// The body is kept as raw bytes here. getMessages decodes it afterwards through
		// OneMsgConverter.
		msg.setBody(c.getBlob(c.getColumnIndex("msgBody")));
		msg.setMsgView(c.getString(c.getColumnIndex("msgView")));
		msg.setMsgTemplate(c.getString(c.getColumnIndex("msgTemplate")));
		msg.setPreviousMsgID(c.getLong(c.getColumnIndex("prevMsgId")));
		msg.setIneffective(c.getInt(c.getColumnIndex("ineffective")) == 1 ? true : false);
		msg.setExt0(c.getString(c.getColumnIndex("ext0")));
		msg.setExt1(c.getString(c.getColumnIndex("ext1")));
		msg.setExt2(c.getString(c.getColumnIndex("ext2")));
		msg.setExt3(c.getString(c.getColumnIndex("ext3")));
		msg.setExt4(c.getString(c.getColumnIndex("ext4")));
		
		return msg;
	}
	
	@Override
	protected String[] getColumns() {
		String[] columns = { "_id", 
				"addresseeID",
				"addresseeID", 
				"addresseeName",
				"addresseeType", 
				"addresserID",
				"addresserName", 
				"msgSeq", 
				"cmsgId",
				"msgType", 
				"msgStatus",
				"msgSendTime", 
				"msgServerTime",
				"compatibleText", 
				"notificationText",
				"msgExtra", 
				"msgBody", 
				"msgView",
				"msgTemplate", 
				"prevMsgId",
				"ineffective", 
				"ext0",
				"ext1", 
				"ext2",
				"ext3",
				"ext4" };
		return columns;
	}
	
	@Override
	protected String getTableName() {
		return "im_msg";
	}
	
	/**
	 * mark IMMessages deleted.
	 * 
	 * @param addresseeType
	 * @param addresseeID
	 * @return true mean success, false means failure
	 */
	public boolean markIneffectiveByAddressee(AddresseeType addresseeType,
			String addresseeID) {
		if (null == addresseeType || null == addresseeID || addresseeID.length() <= 0) {
			return false;
		}
		String whereClause;
		String[] whereArgs;
		// In a USER chat, the peer may be either the receiver or the sender, so both id columns
		// are matched with the same argument. Group-style types match the addressee only.
		if (addresseeType == AddresseeType.USER) {
			whereClause = "addresseeType=? and (addresseeID=? or addresserID=?)";
			whereArgs = new String[] { addresseeType.name(), addresseeID, addresseeID };

		} else {
			whereClause = "addresseeType=? and addresseeID=? ";
			whereArgs = new String[] { addresseeType.name(), addresseeID };
		}
		ContentValues contentValues = new ContentValues();
		contentValues.put("ineffective", 1);
		return update(contentValues, whereClause, whereArgs);
	}
	
	/**
	 * mark IMMessage deleted.
	 * 
	 * @param messageId
	 * @return true mean success, false means failure
	 */
	public boolean markIneffective(long messageId) {
		// Id 0 passes this check, and any negative id returns false without touching the database.
		if (messageId > -1) {
			ContentValues contentValues = new ContentValues();
			contentValues.put("ineffective", 1);
			return update(contentValues,
					"_id", messageId);
		}
		return false;
	}
	
	/**
	 * get IMMessage by page.
	 * 
	 * @param addresseeType
	 * @param addresseeID
	 * @param serverTime
	 * @param limit
	 * @return List of BDHiIMMessage
	 */
	public List<BDHiIMMessage> getMessages(AddresseeType addresseeType,
			String addresseeID, long serverTime, long limit) {
		if (null == addresseeType || null == addresseeID || addresseeID.length() <= 0) {
			return null;
		}
		// A serverTime of 0 means "start from the newest", because every stored time is below
		// Long.MAX_VALUE.
		if(serverTime == 0){
			serverTime = Long.MAX_VALUE;
		}
		String whereClause;
		String[] whereArgs;
		String orderByStr = "";
		String limitStr = null;
		LogUtils.log("servertime is:" + serverTime + "_" + limit);
		if (addresseeType == AddresseeType.USER) {
			whereClause = "addresseeType=? and (addresseeID=? or addresserID=?) and ineffective=? and msgServerTime<?";
			whereArgs = new String[] { addresseeType.name(), addresseeID,
					addresseeID, Integer.toString(0), String.valueOf(serverTime) };
		} else {
			whereClause = "addresseeType=? and addresseeID=?  and ineffective=? and msgServerTime<? ";
			whereArgs = new String[] { addresseeType.name(), addresseeID, Integer.toString(0), String.valueOf(serverTime) };
			LogUtils.log(whereClause + whereArgs);
		}
		// Sorting newest-first with a limit fetches the `limit` most recent messages strictly
		// older than serverTime. For example, with times 10, 20, 30, 40, serverTime 35 and limit
		// 2, the query returns 30 then 20. The caller then passes the oldest time of that page
		// (20) to get the next page.
		orderByStr = "msgServerTime desc";
		limitStr = String.valueOf(limit);
		
		List<BDHiIMMessage> result = queryList(whereClause,
				whereArgs, orderByStr, limitStr);
		// Fills each message's typed content from its stored body. Empty bodies are skipped.
		for(BDHiIMMessage message : result){
			if(null != message && null != message.getBody() && message.getBody().length > 0){
				OneMsgConverter.convertServerMsgContent(message, message.getBody());
			}
		}
		// Reversing turns the newest-first page into chronological order, so the example above
		// returns 20 then 30.
		Collections.reverse(result);
		return result;
	}

	/**
	 * get IMMessage according to messageId.
	 * 
	 * @param addresseeType
	 * @param addresseeID
	 * @param messageId
	 * @return BDHiIMMessage
	 */
	public BDHiIMMessage getMessage(AddresseeType addresseeType,
			String addresseeID, long messageId) {
		// A negative id returns null. The addressee condition also makes the lookup return null
		// when the id belongs to another conversation or is soft-deleted.
		if (null == addresseeType || null == addresseeID || addresseeID.length() <= 0|| messageId <= -1) {
			return null;
		}
		String whereClause;
		String[] whereArgs;
		if (addresseeType == AddresseeType.USER) {
			whereClause = "addresseeType=? and (addresseeID=? or addresserID=?) and _id=? and ineffective=?";
			whereArgs = new String[] { addresseeType.name(), addresseeID,
					addresseeID, Long.toString(messageId), Integer.toString(0) };

		} else {
			whereClause = "addresseeType=? and (addresseeID=?) and _id=? and ineffective=?";
			whereArgs = new String[] { addresseeType.name(), addresseeID,
					Long.toString(messageId), Integer.toString(0) };
		}
		
		return (BDHiIMMessage) queryFirst(whereClause,
				whereArgs);
	}
	
	/**
	 * get IMMessage by messageId.
	 * 
	 * @param messageId
	 * @return BDHiIMMessage
	 */
	public BDHiIMMessage getMessageById(long messageId) {
		if (messageId <= -1) {
			return null;
		}
		String whereClause;
		String[] whereArgs;

		// Matches on id alone, with no conversation check, but still skips soft-deleted messages.
		whereClause = "_id=? and ineffective=?";
		whereArgs = new String[] { Long.toString(messageId), Integer.toString(0) };

		return (BDHiIMMessage) queryFirst(whereClause,
				whereArgs);
	}

	/**
	 * get latest IMMessage according to AddresseeType and addresserID.
	 * 
	 * @param addresseeType
	 * @param addresseeID
	 * @return BDHiIMMessage
	 */
	public BDHiIMMessage getLatestMessage(AddresseeType addresseeType,
			String addresseeID) {
		String whereClause;
		String[] whereArgs;
		// Unlike getLastEffectiveMessage, this query has no ineffective filter, so the newest
		// message is returned even if it was marked deleted.
		if (addresseeType == AddresseeType.USER) {
			whereClause = "addresseeType=? and (addresseeID=? or addresserID=?) ";
			whereArgs = new String[] { addresseeType.name(), addresseeID,
					addresseeID };
		} else {
			whereClause = "addresseeType=? and addresseeID=? ";
			whereArgs = new String[] { addresseeType.name(), addresseeID };
		}
		String orderByStr = "msgServerTime desc";
		String limitStr = " 1";
		return (BDHiIMMessage) queryFirst(
				whereClause, whereArgs, orderByStr, limitStr);
	}

	public BDHiIMMessage getLastEffectiveMessage(AddresseeType addresseeType,
			String addresseeID) {
		String whereClause;
		String[] whereArgs;
		if (addresseeType == AddresseeType.USER) {
			whereClause = "addresseeType=? and (addresseeID=? or addresserID=?) and ineffective=?";
			whereArgs = new String[] { addresseeType.name(), addresseeID,
					addresseeID, Integer.toString(0) };
		} else {
			whereClause = "addresseeType=? and addresseeID=?  and ineffective=?";
			whereArgs = new String[] { addresseeType.name(), addresseeID,
					Integer.toString(0) };
		}
		String orderByStr = "msgServerTime desc";
		return (BDHiIMMessage) queryFirst(
				whereClause, whereArgs, orderByStr);
	}
	
	/**
	 * save IMMessage.
	 * 
	 * @param newMessage
	 * @return message ID
	 */
	public long saveMessage(BDHiIMMessage newMessage) {
		
		if (null != newMessage) {
			// A non-zero id means the row already exists, so it is updated by id. The method
			// returns that id on success and -1 on failure.
			if(0 != newMessage.getMessageID()){
				boolean updated = updateEntity(newMessage,
						newMessage.getMessageID());
				return updated ? newMessage.getMessageID() : -1;
			}
			
			// These four columns identify a message independently of _id. A message saved again
			// with the same client id from the same sender in the same conversation updates the
			// existing row instead of adding a duplicate.
			String whereClause = "addresseeType=? and addresseeID=? and addresserID=? and cmsgId=?";
			String[] whereArgs = new String[] { newMessage.getAddresseeType().name(),
					newMessage.getAddresseeID(), newMessage.getAddresserID(),
					Long.toString(newMessage.getClientMessageID()) };
			BDHiIMMessage oldMessage = (BDHiIMMessage) queryFirst(
					whereClause, whereArgs);
			if (oldMessage == null) {
				// Returns the new row id, with a negative value on failure. Unlike insertMessage,
				// this path does not write the id back into newMessage.
				return insert(newMessage);
			} else {
				// Keeps a message that was soft-deleted earlier hidden when it is saved again.
				newMessage.setIneffective(oldMessage.isIneffective());
				boolean updated = updateEntity(newMessage, oldMessage.getMessageID());
				return updated ? oldMessage.getMessageID() : -1;
			}
				
		}
		return -1;
	}
	
	/**
	 * save IMMessage.
	 * 
	 * @param newMessage
	 * @return message ID
	 */
	public long insertMessage(BDHiIMMessage newMessage) {
		
		if (null != newMessage) {
			String whereClause = "addresseeType=? and addresseeID=? and addresserID=? and cmsgId=?";
			String[] whereArgs = new String[] { newMessage.getAddresseeType().name(),
					newMessage.getAddresseeID(), newMessage.getAddresserID(),
					Long.toString(newMessage.getClientMessageID()) };
			// Insert-only: if any row already has the same sender, conversation and client id,
			// nothing is written and -1 is returned. On insert, the new row id is copied into the
			// message so the caller can reference it.
			long oldMessageCount = count(whereClause, whereArgs);
			if (0 == oldMessageCount) {
				long insertRecordID = insert(newMessage);
				newMessage.setMessageID(insertRecordID);
				return insertRecordID;
			} else {
				return -1;
			}
		}
		return -1;
	}

	@Override
	protected Object toEntity(Cursor cursor) {
		return fromCursor(cursor);
	}

	@Override
	protected ContentValues toContentValues(Object entity) {
		return toContentValues((BDHiIMMessage) entity);
	}

}
