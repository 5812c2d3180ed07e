package com.sylaza.caa65eb4ac.db;

import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.Property;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;

import com.sylaza.caa65eb4ac.javabean.NetworkSlowBean;

/**
 * DAO for table "NETWORK_SLOW_BEAN".
 */
public class NetworkSlowBeanDao extends org.greenrobot.greendao.AbstractDao<NetworkSlowBean, Void> {

    /**
     * The key type is Void because this table declares no primary key column.
     */
    public static final String TABLENAME = "NETWORK_SLOW_BEAN";

    /**
     * Properties of entity NetworkSlowBean.
     */
    public static class Properties {
        /**
         * Ordinals match column positions; bind index is ordinal + 1.
         */
        public final static Property VideoId = new Property(0, String.class, "videoId", false, "VIDEO_ID");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
    }


    public NetworkSlowBeanDao(org.greenrobot.greendao.internal.DaoConfig config, AbstractDaoSession cacheScope) {
        super(config, cacheScope);
    }



    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // VIDEO_ID is UNIQUE but nullable, so many rows may have a NULL video id; TIME is always
        // required.
        db.execSQL("CREATE TABLE " + constraint + "\"NETWORK_SLOW_BEAN\" (" +
                "\"VIDEO_ID\" TEXT UNIQUE ," + // 0: videoId
                "\"TIME\" INTEGER NOT NULL );"); // 1: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NETWORK_SLOW_BEAN\"";
        db.execSQL(sql);
    }

    /** Binds the entity's values to an SQLite statement. */
    @Override
    public final void bindValues(SQLiteStatement stmt, NetworkSlowBean entity) {
        // Clearing keeps a null videoId from reusing the previous entity's value at index 1.
        stmt.clearBindings();
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(1, videoId);
        }
        // The time is a primitive and always bound, which satisfies the NOT NULL column.
        stmt.bindLong(2, entity.getTime());
    }

    /** Binds the entity's values to a wrapped database statement. */
    @Override
    public final void bindValues(DatabaseStatement stmt, NetworkSlowBean entity) {
        stmt.clearBindings();
 
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(1, videoId);
        }
        // The time is always bound, as in d, so the NOT NULL column always gets a value.
        stmt.bindLong(2, entity.getTime());
    }

    /** This table has no key column. */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** Reads an entity from the columns starting at the given offset. */
    @Override
    public NetworkSlowBean readEntity(Cursor cursor, int offset) {
        // Only videoId can be NULL; TIME is NOT NULL and is read directly.
        NetworkSlowBean entity = new NetworkSlowBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // videoId
            cursor.getLong(offset + 1) // time
        );
        return entity;
    }

    /** Reads the columns starting at the given offset into an existing entity. */
    @Override
    public void readEntity(Cursor cursor, NetworkSlowBean entity, int offset) {
        entity.setVideoId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
    }

    /** The table has no key column, so no entity has a key. */
    @Override
    public boolean hasKey(NetworkSlowBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** No key to update after insert. */
    @Override
    public final Void updateKeyAfterInsert(NetworkSlowBean entity, long rowId) {
        // The row id is dropped because the entity has no key field to store it in.
        return null;
    }
    
    /** Entities of this table have no key. */
    @Override
    public Void getKey(NetworkSlowBean entity) {
        return null;
    }

}
