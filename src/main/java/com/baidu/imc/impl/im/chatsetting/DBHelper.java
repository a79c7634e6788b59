/*
 * Creates the message, inbox and chat-setting tables in one SQLite file the first time that file
 * is opened. BaseDBUtil keeps one helper per db name in dbHelperMap and runs every query through
 * its getWritableDatabase.
 */
package com.baidu.imc.impl.im.chatsetting;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One database per user, shared by the message, inbox and chat-setting utilities. Numbers that
 * the queries compare are INTEGER columns; enum names and ids are TEXT.
 */
public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context, String name) {
        // No cursor factory, schema version 1; onCreate runs only for a new file, so a schema
        // change needs a higher version and statements in onUpgrade.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets the statement run again on a file that already has the table; a row
        // inserted without ineffective gets 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS im_msg (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " addresseeID TEXT, addresseeName TEXT, addresseeType TEXT,"
                        + " addresserID TEXT, addresserName TEXT, msgSeq INTEGER, cmsgId INTEGER,"
                        + " msgType TEXT, msgStatus TEXT, msgSendTime INTEGER, msgServerTime INTEGER,"
                        + " compatibleText TEXT, notificationText TEXT, msgExtra TEXT, msgBody BLOB,"
                        + " msgView TEXT, msgTemplate TEXT, prevMsgId INTEGER,"
                        + " ineffective INTEGER NOT NULL DEFAULT 0,"
                        + " ext0 TEXT, ext1 TEXT, ext2 TEXT, ext3 TEXT, ext4 TEXT)");
        // Each inbox row holds read and receive markers and the last message bytes for one
        // addressee type and id.
        db.execSQL("CREATE TABLE IF NOT EXISTS im_inbox (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " lastReadMessageID INTEGER, lastReadMessageTime INTEGER,"
                        + " lastReceiveMessageID INTEGER, lastReceiveMessageTime INTEGER,"
                        + " unreadCount INTEGER, addresseeType TEXT, addresseeID TEXT,"
                        + " addresseeName TEXT, msgBody BLOB, ineffective INTEGER NOT NULL DEFAULT 0,"
                        + " ext0 TEXT, ext1 TEXT, ext2 TEXT, ext3 TEXT, ext4 TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS chat_setting (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " chatType TEXT, targetID TEXT, receiveMode TEXT, lastUpdate INTEGER)");
    }

    /**
     * Empty; not reached while the constructor passes version 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
