package com.baidu.imc.impl.im.chatsetting;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads and writes one table of a user's database ("imc_" + db + ".db"). Each instance keeps the
 * helper of its own db; the static dbHelper field is only written by the subclasses.
 */
public abstract class BaseDBUtil {

    protected static final Map<String, Object> dbUtilMap = new ConcurrentHashMap<>();
    protected static final Map<String, DBHelper> dbHelperMap = new ConcurrentHashMap<>();
    protected static DBHelper dbHelper;

    private final DBHelper openHelper;

    protected BaseDBUtil(Context context, String db) {
        synchronized (dbHelperMap) {
            DBHelper h = dbHelperMap.get(db);
            if (h == null) {
                h = new DBHelper(context, "imc_" + db + ".db");
                dbHelperMap.put(db, h);
            }
            openHelper = h;
        }
    }

    protected abstract String getDbName();

    protected abstract String[] getColumns();

    protected abstract String getTableName();

    protected abstract Object toEntity(Cursor cursor);

    protected abstract ContentValues toContentValues(Object entity);

    private SQLiteDatabase db() {
        return openHelper.getWritableDatabase();
    }

    protected Object queryFirst(String where, String[] args) {
        return queryFirst(where, args, null, "1");
    }

    protected Object queryFirst(String where, String[] args, String orderBy) {
        return queryFirst(where, args, orderBy, "1");
    }

    /**
     * Null when no row matches.
     */
    protected Object queryFirst(String where, String[] args, String orderBy, String limit) {
        List<Object> list = queryList(where, args, orderBy, limit);
        return list.isEmpty() ? null : list.get(0);
    }

    protected <T> List<T> queryList(String where, String[] args, String orderBy) {
        return queryList(where, args, orderBy, null);
    }

    /**
     * Never null; empty when no row matches.
     */
    @SuppressWarnings("unchecked")
    protected <T> List<T> queryList(String where, String[] args, String orderBy, String limit) {
        List<T> list = new ArrayList<>();
        Cursor cursor = db().query(getTableName(), getColumns(), where, args, null, null, orderBy,
                        limit);
        try {
            while (cursor.moveToNext()) {
                list.add((T) toEntity(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    protected long count(String where, String[] args) {
        return DatabaseUtils.queryNumEntries(db(), getTableName(), where, args);
    }

    /**
     * The new row id, or -1 on failure.
     */
    protected long insert(Object entity) {
        return db().insert(getTableName(), null, toContentValues(entity));
    }

    /**
     * True when a row changed; a null where updates every row.
     */
    protected boolean update(ContentValues values, String where, String[] args) {
        return db().update(getTableName(), values, where, args) > 0;
    }

    /**
     * Updates the row whose column equals id. entity is either ContentValues, used as they are,
     * or an entity of this table. id is a primitive long: a boxed Long would make
     * update(values, null, null) ambiguous.
     */
    protected boolean update(Object entity, String column, long id) {
        ContentValues values = entity instanceof ContentValues ? (ContentValues) entity
                        : toContentValues(entity);
        return update(values, column + "=?", new String[] {
                        Long.toString(id)
        });
    }

    protected boolean updateEntity(Object entity, long id) {
        return update(entity, "_id", id);
    }

    protected boolean updateEntity(Object entity, String where, String[] args) {
        return update(toContentValues(entity), where, args);
    }
}
