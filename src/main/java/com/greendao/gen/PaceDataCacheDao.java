/*
 * Maps PaceDataCache objects to the PACE_DATA_CACHE table for greenDAO's AbstractDao. bindValues
 * writes the time, pace and optional address into statement parameters 1 to 3, and readEntity
 * reads them back from cursor columns offset to offset plus 2. The currentTime value is the
 * primary key and SQLite row id, so rows are keyed by that time.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evvirio.bluetooth.save_data.pacedata.PaceDataCache;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PACE_DATA_CACHE".
*/
public class PaceDataCacheDao extends AbstractDao<PaceDataCache, Long> {

    public static final String TABLENAME = "PACE_DATA_CACHE";

    /**
     * Properties of entity PaceDataCache.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals give cursor positions relative to offset and are one below the bind indices;
         * CurrentTime is the key mapped to _id, so two entries with the same time share one key.
         */
        public final static Property CurrentTime = new Property(0, long.class, "currentTime", true, "_id");
        public final static Property StepPace = new Property(1, int.class, "stepPace", false, "STEP_PACE");
        public final static Property DeviceMacAddress = new Property(2, String.class, "deviceMacAddress", false, "DEVICE_MAC_ADDRESS");
    }


    public PaceDataCacheDao(DaoConfig config) {
        super(config);
    }
    
    public PaceDataCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PACE_DATA_CACHE\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: currentTime
                "\"STEP_PACE\" INTEGER NOT NULL ," + // 1: stepPace
                "\"DEVICE_MAC_ADDRESS\" TEXT);"); // 2: deviceMacAddress
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PACE_DATA_CACHE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PaceDataCache entity) {
        // Clearing first leaves parameter 3 NULL when the address is null, instead of a value from
        // an earlier bind.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCurrentTime());
        stmt.bindLong(2, entity.getStepPace());
 
        String deviceMacAddress = entity.getDeviceMacAddress();
        if (deviceMacAddress != null) {
            stmt.bindString(3, deviceMacAddress);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for Android's SQLiteStatement; both must keep the
     * same indices.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, PaceDataCache entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCurrentTime());
        stmt.bindLong(2, entity.getStepPace());
 
        String deviceMacAddress = entity.getDeviceMacAddress();
        if (deviceMacAddress != null) {
            stmt.bindString(3, deviceMacAddress);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PaceDataCache readEntity(Cursor cursor, int offset) {
        // Only the address column can be NULL, so only it is checked with isNull.
        PaceDataCache entity = new PaceDataCache(
            cursor.getLong(offset + 0), // currentTime
            cursor.getInt(offset + 1), // stepPace
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // deviceMacAddress
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PaceDataCache entity, int offset) {
        entity.setCurrentTime(cursor.getLong(offset + 0));
        entity.setStepPace(cursor.getInt(offset + 1));
        entity.setDeviceMacAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(PaceDataCache entity, long rowId) {
        // The row id equals the bound currentTime because _id is the INTEGER PRIMARY KEY.
        entity.setCurrentTime(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PaceDataCache entity) {
        // A null entity gives a null key; otherwise the time is boxed.
        if(entity != null) {
            return entity.getCurrentTime();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PaceDataCache entity) {
        // Always throws; use getKey instead.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Allows the base class to update stored rows.
        return true;
    }
    
}
