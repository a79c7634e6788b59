/*
 * Stores one inbox row per conversation in the per-user database "im_inbox", table "im_inbox",
 * converting IMInboxEntryImpl objects to and from ContentValues and Cursor rows for the generic
 * query, update and insert helpers of BaseDBUtil. Instances are cached per user id through
 * getInstance. Rows are keyed by addressee type plus addressee id. Deletion is soft: the
 * ineffective flag is set to 1, and getEffectiveEntries returns only rows where it is 0.
 */
package com.baidu.imc.impl.im.chatsetting;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.baidu.imc.impl.im.message.IMInboxEntryImpl;
import com.baidu.imc.impl.im.message.OneMsgConverter;
import com.baidu.imc.type.AddresseeType;

import java.util.List;

public class InboxDBUtil extends BaseDBUtil{
	
	private static InboxDBUtil instance;
	
	/**
	 * 
	 * @param userid db request ownerId
	 */
	public InboxDBUtil(Context context,String userid)
	{
		super(context, userid);
	}
	
	/**
	 * Returns null when the context is null or the user id is null or empty. One instance is
	 * cached per user under "<userid>_IMInboxDBUtil", and creation runs under the class lock so
	 * two threads cannot both construct one. On a cache hit, the static dbHelper is set back to
	 * the helper registered for this user id.
	 */
	public static InboxDBUtil getInstance(Context context, String userid){
		if (null == context || null == userid || userid.length() <= 0) {
			return null;
		}
		String uniqueKey = userid + "_" + "IMInboxDBUtil";
		synchronized (InboxDBUtil.class) {
			instance = (InboxDBUtil)dbUtilMap.get(uniqueKey);
			if (null == instance) {
				instance = new InboxDBUtil(context, userid);
				dbUtilMap.put(uniqueKey, instance);
			} else {
				dbHelper = dbHelperMap.get(userid);
			}
			return instance;
		}
	}
	
	@Override
	protected String getDbName() {
		return "im_inbox";
	}
	
	/**
	 * _id is not written, so the row id is left to the database. addresseeType is stored by enum
	 * name; fromCursor reads it back with valueOf, so renaming a constant makes existing rows
	 * unreadable. The boolean ineffective flag is stored as 1 or 0.
	 */
	protected ContentValues toContentValues(IMInboxEntryImpl entry) {
		if (entry == null)
			return null;
		
		ContentValues cv = new ContentValues();
		cv.put("lastReadMessageID", entry.getLastReadMessageID());
		cv.put("lastReadMessageTime", entry.getLastReadMessageTime());
		cv.put("lastReceiveMessageID", entry.getLastReceiveMessageID());
		cv.put("lastReceiveMessageTime",entry.getLastReceiveMessageTime());
		cv.put("unreadCount", entry.getUnreadCount());
		cv.put("addresseeType", entry.getAddresseeType().name());
		cv.put("addresseeID", entry.getAddresseeID());
		cv.put("addresseeName",entry.getAddresseeName());
		cv.put("msgBody", entry.getMsgBody());
		cv.put("ineffective", entry.isIneffective() ? 1 : 0);
		cv.put("ext0", entry.getExt0());
		cv.put("ext1", entry.getExt1());
		cv.put("ext2", entry.getExt2());
		cv.put("ext3", entry.getExt3());
		cv.put("ext4", entry.getExt4());
		
		return cv;
	}
	
	/**
	 * Each getColumnIndex lookup needs the column to be in the getColumns projection. The stored
	 * msgBody blob is decoded into the last message only when it is non-null and non-empty.
	 */
	protected IMInboxEntryImpl fromCursor(Cursor c) {
		if (c == null)
			return null;
		
		IMInboxEntryImpl entry = new IMInboxEntryImpl();
		
		entry.setLastReadMessageID(c.getLong(c.getColumnIndex("lastReadMessageID")));
		entry.setLastReadMessageTime(c.getLong(c.getColumnIndex("lastReadMessageTime")));
		entry.setLastReceiveMessageID(c.getLong(c.getColumnIndex("lastReceiveMessageID")));
		entry.setLastReceiveMessageTime(c.getLong(c.getColumnIndex("lastReceiveMessageTime")));
		entry.setUnreadCount(c.getInt(c.getColumnIndex("unreadCount")));
		entry.setAddresseeType(AddresseeType.valueOf(c.getString(c.getColumnIndex("addresseeType"))));
		entry.setAddresseeID(c.getString(c.getColumnIndex("addresseeID")));
		entry.setAddresseeName(c.getString(c.getColumnIndex("addresseeName")));
		entry.setMsgBody(c.getBlob(c.getColumnIndex("msgBody")));
		if(null != entry.getMsgBody() && entry.getMsgBody().length > 0){
			entry.setLastMessage(OneMsgConverter.convertServerMsg(entry.getMsgBody()));
		}
		entry.setIneffective(c.getInt(c.getColumnIndex("ineffective")) == 1 ? true : false);
		entry.setExt0(c.getString(c.getColumnIndex("ext0")));
		entry.setExt1(c.getString(c.getColumnIndex("ext1")));
		entry.setExt2(c.getString(c.getColumnIndex("ext2")));
		entry.setExt3(c.getString(c.getColumnIndex("ext3")));
		entry.setExt4(c.getString(c.getColumnIndex("ext4")));
		
		return entry;
	}
	
	@Override
	protected String[] getColumns() {
		String[] columns = { "_id", "lastReadMessageID",
				"lastReadMessageTime",
				"lastReceiveMessageID", 
				"lastReceiveMessageTime", "unreadCount",
				"addresseeType", "addresseeID",
				"addresseeName", "msgBody",
				"ineffective", "ext0", "ext1",
				"ext2", "ext3", "ext4" };
		return columns;
	}
	
	@Override
	protected String getTableName() {
		return "im_inbox";
	}
	
	
	/**
	 * get IMInboxEntry
	 * 
	 * @param addresseeType
	 * @param addresseeID
	 * @return return IMInboxEntry instance
	 */
	public IMInboxEntryImpl getByAddressee(AddresseeType addresseeType, String addresseeID){
		// Returns null for a null type or an empty id, before any query runs.
		if (null == addresseeType || null == addresseeID || addresseeID.length() <= 0) {
			return null;
		}
		return (IMInboxEntryImpl) queryFirst(
				"addresseeType= ? and addresseeID=?",
				new String[] { addresseeType.name(), addresseeID });
	}
	
	/**
	 * get list of IMInboxEntry
	 * 
	 * @return return list of IMInboxEntry
	 */
	public List<IMInboxEntryImpl> getEffectiveEntries() {
		// Soft-deleted rows have ineffective=1, so filtering on the string "0" keeps only live
		// conversations. The null argument passes no ordering.
		return queryList("ineffective=?", new String[] { Integer.toString(0) }, null);
	}
	
	/**
	 * mark IMInboxEntry deleted.
	 * 
	 * @param addresseeType
	 * @param addresseeID
	 * @return success or not
	 */
	public boolean markIneffective(AddresseeType addresseeType, String addresseeID) {
		// Only the flag changes, so the row stays on disk. A later saveEntry for the same
		// addressee overwrites the flag with the entry's own isIneffective value.
		if (null == addresseeType || null == addresseeID || addresseeID.length() <= 0) {
			return false;
		}
		String whereClause = "addresseeType= ? and addresseeID=?";
		String[] whereArgs = new String[] { addresseeType.name(), addresseeID };
		ContentValues contentValues = new ContentValues();
		contentValues.put("ineffective", 1);
		return update(contentValues, whereClause, whereArgs);
	}
	
	/**
	 * mark all IMInboxEntry deleted.
	 * 
	 * @return success or not
	 */
	public boolean markAllIneffective(){
		ContentValues contentValues = new ContentValues();
		contentValues.put("ineffective", 1);
		// A null where clause applies the update to every row in the table.
		return update(contentValues, null, null);
	}
	
	/**
	 * save IMInboxEntry after check existence.
	 * 
	 * @return success or not
	 */
	public boolean saveEntry(IMInboxEntryImpl entry) {
		// Acts as an upsert keyed by addressee type and id. The existing row is looked up first,
		// then updated in place or a new row is inserted, so one addressee never gets two rows
		// through this path. A row id of -1 from insert counts as failure.
		if (null == entry
				|| null == entry.getAddresseeType()
				|| null == entry.getAddresseeID()
				|| entry.getAddresseeID().length() <= 0)
			return false;
		String whereClause = "addresseeType= ? and addresseeID=?";
		String[] whereArgs = new String[] { entry.getAddresseeType().name(),
				entry.getAddresseeID() };
		IMInboxEntryImpl oldEntry = (IMInboxEntryImpl) queryFirst(
				whereClause, whereArgs);
		if (null != oldEntry) {
			return updateEntity(entry, whereClause,
					whereArgs);
		} else {
			long insertRecordID = insert(entry);
			return insertRecordID > -1;
		}
	}

	@Override
	protected Object toEntity(Cursor cursor) {
		return fromCursor(cursor);
	}

	@Override
	protected ContentValues toContentValues(Object entity) {
		return toContentValues((IMInboxEntryImpl) entity);
	}
}
