/*
 * Maps StepFreqCache objects to rows of the STEP_FREQ_CACHE table. currentTime is the primary key
 * in _id; an int step frequency and an optional device MAC string follow it. bindValues writes
 * parameters 1 to 3 in the column order that createTable declares. readKey and the readEntity
 * methods read the same positions, counted from a cursor offset. The updateKeyAfterInsert and
 * getKey methods both use currentTime as the key.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evvirio.bluetooth.save_data.freqdata.StepFreqCache;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STEP_FREQ_CACHE".
*/
public class StepFreqCacheDao extends AbstractDao<StepFreqCache, Long> {

    public static final String TABLENAME = "STEP_FREQ_CACHE";

    /**
     * Properties of entity StepFreqCache.
     */
    public static class Properties {
        /**
         * The true flag makes currentTime the primary key, stored in _id at position 0.
         */
        public final static Property CurrentTime = new Property(0, long.class, "currentTime", true, "_id");
        public final static Property StepFreq = new Property(1, int.class, "stepFreq", false, "STEP_FREQ");
        public final static Property DeviceMacAddress = new Property(2, String.class, "deviceMacAddress", false, "DEVICE_MAC_ADDRESS");
    }


    public StepFreqCacheDao(DaoConfig config) {
        super(config);
    }
    
    public StepFreqCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY aliases the rowid, so two rows cannot share a currentTime.
        // Only the address column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"STEP_FREQ_CACHE\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: currentTime
                "\"STEP_FREQ\" INTEGER NOT NULL ," + // 1: stepFreq
                "\"DEVICE_MAC_ADDRESS\" TEXT);"); // 2: deviceMacAddress
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STEP_FREQ_CACHE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, StepFreqCache entity) {
        // Clearing first stops a null address from keeping the previous entity's value at index 3.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCurrentTime());
        // The int step frequency is widened to long for the INTEGER column.
        stmt.bindLong(2, entity.getStepFreq());
 
        String deviceMacAddress = entity.getDeviceMacAddress();
        // A null address leaves parameter 3 unbound, so SQLite stores NULL.
        if (deviceMacAddress != null) {
            stmt.bindString(3, deviceMacAddress);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, StepFreqCache entity) {
        // Must bind exactly as the DatabaseStatement overload does.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCurrentTime());
        stmt.bindLong(2, entity.getStepFreq());
 
        String deviceMacAddress = entity.getDeviceMacAddress();
        if (deviceMacAddress != null) {
            stmt.bindString(3, deviceMacAddress);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is column 0, so the key sits at offset + 0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StepFreqCache readEntity(Cursor cursor, int offset) {
        // isNull on column 2 turns a NULL address into null. The other two columns are NOT NULL
        // and are read directly.
        StepFreqCache entity = new StepFreqCache(
            cursor.getLong(offset + 0), // currentTime
            cursor.getInt(offset + 1), // stepFreq
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // deviceMacAddress
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StepFreqCache entity, int offset) {
        // Overwrites all three fields of an existing instance from the same positions.
        entity.setCurrentTime(cursor.getLong(offset + 0));
        entity.setStepFreq(cursor.getInt(offset + 1));
        entity.setDeviceMacAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(StepFreqCache entity, long rowId) {
        // rowId equals the bound currentTime because _id aliases the rowid.
        entity.setCurrentTime(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(StepFreqCache entity) {
        // A null entity gives a null key; otherwise currentTime is boxed.
        if(entity != null) {
            return entity.getCurrentTime();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(StepFreqCache entity) {
        // currentTime is a primitive long and is never absent, so this method throws instead of
        // answering.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
