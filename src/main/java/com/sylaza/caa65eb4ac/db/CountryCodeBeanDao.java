package com.sylaza.caa65eb4ac.db;

import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.Property;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;

import com.sylaza.caa65eb4ac.javabean.CountryCodeBean;

/**
 * DAO for table "COUNTRY_CODE_BEAN".
 */
public class CountryCodeBeanDao extends org.greenrobot.greendao.AbstractDao<CountryCodeBean, Long> {

    public static final String TABLENAME = "COUNTRY_CODE_BEAN";

    /**
     * Properties of entity CountryCodeBean.
     */
    public static class Properties {
        /**
         * Each ordinal matches the column's position in createTable and the cursor offset in B;
         * bind indexes are ordinal + 1, so id is 1 and displayCode is 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CountryCode = new Property(1, int.class, "countryCode", false, "COUNTRY_CODE");
        public final static Property Country = new Property(2, String.class, "country", false, "COUNTRY");
        public final static Property DisplayCode = new Property(3, String.class, "displayCode", false, "DISPLAY_CODE");
    }


    public CountryCodeBeanDao(org.greenrobot.greendao.internal.DaoConfig config, AbstractDaoSession cacheScope) {
        super(config, cacheScope);
    }



    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists, running this on a database that already has the table succeeds instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The three data columns are each UNIQUE, so inserting a second row with the same country
        // code, country or display code fails with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNTRY_CODE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COUNTRY_CODE\" INTEGER NOT NULL UNIQUE ," + // 1: countryCode
                "\"COUNTRY\" TEXT NOT NULL UNIQUE ," + // 2: country
                "\"DISPLAY_CODE\" TEXT NOT NULL UNIQUE );"); // 3: displayCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNTRY_CODE_BEAN\"";
        db.execSQL(sql);
    }

    /** Binds the entity's values to an SQLite statement. */
    @Override
    public final void bindValues(SQLiteStatement stmt, CountryCodeBean entity) {
        // The statement can be reused, so old values must be cleared; otherwise a null id would
        // reuse the previous entity's id.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite assigns a new AUTOINCREMENT row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCountryCode());
        // Android's bindString throws on null, so country and displayCode must be set before
        // insert, as the NOT NULL columns also require.
        stmt.bindString(3, entity.getCountry());
        stmt.bindString(4, entity.getDisplayCode());
    }

    /** Binds the entity's values to a wrapped database statement. */
    @Override
    public final void bindValues(DatabaseStatement stmt, CountryCodeBean entity) {
        // The previous entity's values are cleared first, for the same reason as in d.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCountryCode());
        stmt.bindString(3, entity.getCountry());
        stmt.bindString(4, entity.getDisplayCode());
    }

    /** Reads the key column at the given offset. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read from a cursor whose columns start after other columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Reads an entity from the columns starting at the given offset. */
    @Override
    public CountryCodeBean readEntity(Cursor cursor, int offset) {
        // Only id is checked for null, because the other columns are declared NOT NULL.
        CountryCodeBean entity = new CountryCodeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // countryCode
            cursor.getString(offset + 2), // country
            cursor.getString(offset + 3) // displayCode
        );
        return entity;
    }

    /** Reads the columns starting at the given offset into an existing entity. */
    @Override
    public void readEntity(Cursor cursor, CountryCodeBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCountryCode(cursor.getInt(offset + 1));
        entity.setCountry(cursor.getString(offset + 2));
        entity.setDisplayCode(cursor.getString(offset + 3));
    }

    @Override
    public boolean hasKey(CountryCodeBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Stores the row id assigned on insert as the entity's key. */
    @Override
    public final Long updateKeyAfterInsert(CountryCodeBean entity, long rowId) {
        // The entity is changed in place, so the caller's object carries its new key after insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public Long getKey(CountryCodeBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

}
