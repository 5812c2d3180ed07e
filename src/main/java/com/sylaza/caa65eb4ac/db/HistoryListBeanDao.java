/*
 * Maps HistoryListBean objects to rows of a keyless SQLite table with nine nullable text columns,
 * using greenDAO's AbstractDao. The column order is the same in Properties, in the CREATE TABLE
 * statement, in both bindValues methods and in both readEntity methods, so position n in one is
 * position n in the others. Writes go from the entity's getters to bound statement parameters.
 * Reads go from cursor columns at offset plus ordinal into the constructor or the setters. The key
 * type is Void, so every key hook returns null or false.
 */
package com.sylaza.caa65eb4ac.db;

import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.Property;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;

import com.sylaza.caa65eb4ac.javabean.HistoryListBean;

/**
 * DAO for table "HISTORY_LIST_BEAN".
 */
public class HistoryListBeanDao extends org.greenrobot.greendao.AbstractDao<HistoryListBean, Void> {

    /**
     * The same quoted name is written out again in createTable and dropTable, so renaming the
     * table means changing all three places.
     */
    public static final String TABLENAME = "HISTORY_LIST_BEAN";

    /**
     * Properties of entity HistoryListBean.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column position. It matches the +n offsets in
         * readEntity, and plus one it gives the parameter index in bindValues. No property is
         * marked as primary key (the fourth argument is false).
         */
        public final static Property Vod_id = new Property(0, String.class, "vod_id", false, "VOD_ID");
        public final static Property Vod_name = new Property(1, String.class, "vod_name", false, "VOD_NAME");
        public final static Property Vod_pic = new Property(2, String.class, "vod_pic", false, "VOD_PIC");
        public final static Property VideoType = new Property(3, String.class, "videoType", false, "VIDEO_TYPE");
        public final static Property Play_title = new Property(4, String.class, "play_title", false, "PLAY_TITLE");
        public final static Property Play_url = new Property(5, String.class, "play_url", false, "PLAY_URL");
        public final static Property Play_degree = new Property(6, String.class, "play_degree", false, "PLAY_DEGREE");
        public final static Property Nowtime = new Property(7, String.class, "nowtime", false, "NOWTIME");
        public final static Property Totaltime = new Property(8, String.class, "totaltime", false, "TOTALTIME");
    }


    /**
     * config supplies this table's statements and column information, and cacheScope is the
     * session that owns this DAO.
     */
    public HistoryListBeanDao(org.greenrobot.greendao.internal.DaoConfig config, AbstractDaoSession cacheScope) {
        super(config, cacheScope);
    }



    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // When ifNotExists is true, creating a table that already exists does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // VOD_ID is the only column with a constraint. UNIQUE rejects a second row with the same
        // non-null vod_id, while SQLite still lets several rows hold NULL there. No column is NOT
        // NULL, which matches the null checks in binding and reading.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_LIST_BEAN\" (" +
                "\"VOD_ID\" TEXT UNIQUE ," + // 0: vod_id
                "\"VOD_NAME\" TEXT," + // 1: vod_name
                "\"VOD_PIC\" TEXT," + // 2: vod_pic
                "\"VIDEO_TYPE\" TEXT," + // 3: videoType
                "\"PLAY_TITLE\" TEXT," + // 4: play_title
                "\"PLAY_URL\" TEXT," + // 5: play_url
                "\"PLAY_DEGREE\" TEXT," + // 6: play_degree
                "\"NOWTIME\" TEXT," + // 7: nowtime
                "\"TOTALTIME\" TEXT);"); // 8: totaltime
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // When ifExists is false, execSQL fails if the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_LIST_BEAN\"";
        db.execSQL(sql);
    }

    /** Binds the entity's values to an SQLite statement. */
    @Override
    public final void bindValues(SQLiteStatement stmt, HistoryListBean entity) {
        // Clearing first resets every parameter to NULL. A field skipped below because it is null
        // is then stored as NULL, not as a value left over from the previous entity bound to this
        // reused statement.
        stmt.clearBindings();
 
        String vod_id = entity.getVod_id();
        if (vod_id != null) {
            // Parameter indexes are 1-based. vod_id at property ordinal 0 binds to index 1, and
            // totaltime at ordinal 8 binds to index 9.
            stmt.bindString(1, vod_id);
        }
 
        String vod_name = entity.getVod_name();
        if (vod_name != null) {
            stmt.bindString(2, vod_name);
        }
 
        String vod_pic = entity.getVod_pic();
        if (vod_pic != null) {
            stmt.bindString(3, vod_pic);
        }
 
        String videoType = entity.getVideoType();
        if (videoType != null) {
            stmt.bindString(4, videoType);
        }
 
        String play_title = entity.getPlay_title();
        if (play_title != null) {
            stmt.bindString(5, play_title);
        }
 
        String play_url = entity.getPlay_url();
        if (play_url != null) {
            stmt.bindString(6, play_url);
        }
 
        String play_degree = entity.getPlay_degree();
        if (play_degree != null) {
            stmt.bindString(7, play_degree);
        }
 
        String nowtime = entity.getNowtime();
        if (nowtime != null) {
            stmt.bindString(8, nowtime);
        }
 
        String totaltime = entity.getTotaltime();
        if (totaltime != null) {
            stmt.bindString(9, totaltime);
        }
    }

    /** Binds the entity's values to a wrapped database statement. */
    @Override
    public final void bindValues(DatabaseStatement stmt, HistoryListBean entity) {
        // Follows the same steps as the SQLiteStatement version, and the two must stay in step so
        // that both statement kinds write identical rows.
        stmt.clearBindings();
 
        String vod_id = entity.getVod_id();
        if (vod_id != null) {
            stmt.bindString(1, vod_id);
        }
 
        String vod_name = entity.getVod_name();
        if (vod_name != null) {
            stmt.bindString(2, vod_name);
        }
 
        String vod_pic = entity.getVod_pic();
        if (vod_pic != null) {
            stmt.bindString(3, vod_pic);
        }
 
        String videoType = entity.getVideoType();
        if (videoType != null) {
            stmt.bindString(4, videoType);
        }
 
        String play_title = entity.getPlay_title();
        if (play_title != null) {
            stmt.bindString(5, play_title);
        }
 
        String play_url = entity.getPlay_url();
        if (play_url != null) {
            stmt.bindString(6, play_url);
        }
 
        String play_degree = entity.getPlay_degree();
        if (play_degree != null) {
            stmt.bindString(7, play_degree);
        }
 
        String nowtime = entity.getNowtime();
        if (nowtime != null) {
            stmt.bindString(8, nowtime);
        }
 
        String totaltime = entity.getTotaltime();
        if (totaltime != null) {
            stmt.bindString(9, totaltime);
        }
    }

    /** This table has no key column. */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No column is read, and null is the only value the Void key type allows.
        return null;
    }    

    /** Reads an entity from the columns starting at the given offset. */
    @Override
    public HistoryListBean readEntity(Cursor cursor, int offset) {
        // Each column is null-checked before getString. For a row that starts at offset 3,
        // play_url (ordinal 5) is read from column 3 + 5 = 8.
        HistoryListBean entity = new HistoryListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // vod_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // vod_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // vod_pic
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // videoType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // play_title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // play_url
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // play_degree
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // nowtime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // totaltime
        );
        return entity;
    }

    /** Reads the columns starting at the given offset into an existing entity. */
    @Override
    public void readEntity(Cursor cursor, HistoryListBean entity, int offset) {
        // Every field is overwritten, null ones included, so none of the entity's earlier values
        // survive the read.
        entity.setVod_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setVod_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVod_pic(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVideoType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPlay_title(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPlay_url(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPlay_degree(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNowtime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTotaltime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    /** The table has no key column, so no entity has a key. */
    @Override
    public boolean hasKey(HistoryListBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** No key to update after insert. */
    @Override
    public final Void updateKeyAfterInsert(HistoryListBean entity, long rowId) {
        // The SQLite row id passed in is discarded and the entity is left unchanged, because it
        // has no field to hold a key.
        return null;
    }
    
    /** Entities of this table have no key. */
    @Override
    public Void getKey(HistoryListBean entity) {
        return null;
    }

}
