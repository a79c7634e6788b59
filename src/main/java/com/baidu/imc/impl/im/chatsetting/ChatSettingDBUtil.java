/*
 * Persists ChatSetting objects in the chat_setting table through the generic helpers inherited
 * from BaseDBUtil. The overrides supply the table name, the column list and the conversions
 * between rows and objects. Both enum fields are stored as their constant names and read back with
 * valueOf. saveAll upserts on the pair of chat type and target id and counts the rows that are new
 * or whose mode changed. getInstance hands out one shared instance per database name.
 */
package com.baidu.imc.impl.im.chatsetting;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.baidu.imc.type.AddresseeType;
import com.baidu.imc.type.NotificationType;

import java.util.List;

public class ChatSettingDBUtil extends BaseDBUtil {

    /**
     * Reassigned under the class lock on every successful getInstance call, so it holds the
     * instance for the database most recently asked for.
     */
    private static ChatSettingDBUtil instance = null;

    public ChatSettingDBUtil(Context context, String db) {
        super(context, db);
    }

    /**
     * Returns null for a null context or a null or empty db name. Instances are cached per db
     * under db + "_ChatSettingDBUtil", e.g. "main" gives "main_ChatSettingDBUtil". When one is
     * already cached, the shared dbHelper is switched to the one stored for db in dbHelperMap.
     */
    public static ChatSettingDBUtil getInstance(
                    Context context, String db) {
        if (null != context && null != db && db.length() > 0) {
            String key = db + "_" + "ChatSettingDBUtil";
            synchronized (ChatSettingDBUtil.class) {
                instance = (ChatSettingDBUtil) dbUtilMap.get(key);
                if (null == instance) {
                    instance = new ChatSettingDBUtil(context, db);
                    dbUtilMap.put(key, instance);
                } else {
                    dbHelper = dbHelperMap.get(db);
                }
                return instance;
            }
        } else {
            return null;
        }
    }

    @Override
    protected String getDbName() {
        return "ChatSettingDBUtil";
    }

    /**
     * _id is left out, so insert and update never write the key column. addresseeType and
     * receiveMode must be non-null because name() is called on them. For example, USER is stored
     * as the text "USER".
     */
    protected ContentValues toContentValues(ChatSetting chatSetting) {
        if (chatSetting == null) {
            return null;
        }
        ContentValues cv = new ContentValues();
        cv.put("chatType", chatSetting.getAddresseeType().name());
        cv.put("targetID", chatSetting.getTargetID());
        cv.put("receiveMode", chatSetting.getReceiveMode().name());
        cv.put("lastUpdate", chatSetting.getLastUpdate());
        return cv;
    }

    /**
     * Reads the cursor's current row and needs all five columns from getColumns. The stored enum
     * text must match a constant name, or valueOf throws IllegalArgumentException.
     */
    protected ChatSetting fromCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        ChatSetting chatSetting = new ChatSetting();
        chatSetting.setChatId(cursor.getLong(cursor.getColumnIndex("_id")));
        chatSetting.setAddresseeType(AddresseeType.valueOf(cursor
                        .getString(cursor.getColumnIndex("chatType"))));
        chatSetting.setTargetID(cursor.getString(cursor
                        .getColumnIndex("targetID")));
        chatSetting.setReceiveMode(NotificationType.valueOf(cursor.getString(cursor
                        .getColumnIndex("receiveMode"))));
        chatSetting.setLastUpdate(cursor.getLong(cursor
                        .getColumnIndex("lastUpdate")));
        return chatSetting;
    }

    @Override
    protected String[] getColumns() {
        return new String[] {
                        "_id", "chatType", "targetID", "receiveMode",
                        "lastUpdate"
        };
    }

    @Override
    protected String getTableName() {
        return "chat_setting";
    }

    /**
     * A null target returns null without querying. The type must be non-null, and it is matched by
     * name, the same form toContentValues writes.
     */
    public ChatSetting findByTypeAndTarget(AddresseeType type, String target) {
        if (target == null) {
            return null;
        }
        return (ChatSetting) queryFirst("chatType=? AND targetID = ?",
                        new String[] {
                                        type.name(), target
                        });
    }

    /**
     * Inserts each setting, or updates the row with the same chat type and target id in place,
     * keyed by that row's _id. An inserted setting gets the returned id as its chatId. The result
     * counts inserts plus successful updates whose receive mode changed. Example: one new setting,
     * one existing with the same mode and one existing with a different mode give 2. A null list
     * gives 0.
     */
    public int saveAll(List<ChatSetting> values) {
        if (values == null) {
            return 0;
        }
        int newcount = 0;
        for (ChatSetting value : values) {
            ChatSetting setting = (ChatSetting) queryFirst("chatType =? AND targetID =?", new String[] {
                            value.getAddresseeType() + "", value.getTargetID()
            });
            if (setting != null) {
                // Compared before the update, against the mode currently stored.
                boolean modeUnchanged = value.getReceiveMode() == setting.getReceiveMode();
                if (update(value, "_id", setting.getChatId()) && !modeUnchanged) {
                    newcount++;
                }
            } else {
                value.setChatId(insert(value));
                newcount++;
            }
        }
        return newcount;
    }

    @Override
    protected Object toEntity(Cursor cursor) {
        return fromCursor(cursor);
    }

    @Override
    protected ContentValues toContentValues(Object entity) {
        return toContentValues((ChatSetting) entity);
    }
}
