package com.sylaza.caa65eb4ac.db;

import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.Property;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;

import com.sylaza.caa65eb4ac.javabean.DomainNameBean;

/**
 * DAO for table "DOMAIN_NAME_BEAN".
 */
public class DomainNameBeanDao extends org.greenrobot.greendao.AbstractDao<DomainNameBean, Long> {

    public static final String TABLENAME = "DOMAIN_NAME_BEAN";

    /**
     * Properties of entity DomainNameBean.
     */
    public static class Properties {
        /**
         * Ordinals match column positions; bind indexes are ordinal + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Rul = new Property(1, String.class, "rul", false, "RUL");
    }


    public DomainNameBeanDao(org.greenrobot.greendao.internal.DaoConfig config, AbstractDaoSession cacheScope) {
        super(config, cacheScope);
    }



    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists, creating a table that already exists succeeds instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // RUL has no UNIQUE constraint, so the same value may be stored in many rows.
        db.execSQL("CREATE TABLE " + constraint + "\"DOMAIN_NAME_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RUL\" TEXT NOT NULL );"); // 1: rul
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOMAIN_NAME_BEAN\"";
        db.execSQL(sql);
    }

    /** Binds the entity's values to an SQLite statement. */
    @Override
    public final void bindValues(SQLiteStatement stmt, DomainNameBean entity) {
        // Clearing the old values keeps a null id from reusing the previous entity's id.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite assigns a new row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Android's bindString throws on null, so rul must be set, as its NOT NULL column also
        // requires.
        stmt.bindString(2, entity.getRul());
    }

    /** Binds the entity's values to a wrapped database statement. */
    @Override
    public final void bindValues(DatabaseStatement stmt, DomainNameBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getRul());
    }

    /** Reads the key column at the given offset. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at the offset, so it also works when these columns follow others in the
        // cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Reads an entity from the columns starting at the given offset. */
    @Override
    public DomainNameBean readEntity(Cursor cursor, int offset) {
        DomainNameBean entity = new DomainNameBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1) // rul
        );
        return entity;
    }

    /** Reads the columns starting at the given offset into an existing entity. */
    @Override
    public void readEntity(Cursor cursor, DomainNameBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRul(cursor.getString(offset + 1));
    }

    @Override
    public boolean hasKey(DomainNameBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Stores the row id assigned on insert as the entity's key. */
    @Override
    public final Long updateKeyAfterInsert(DomainNameBean entity, long rowId) {
        // The entity is changed in place, so the caller's object carries its new key after insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public Long getKey(DomainNameBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

}
