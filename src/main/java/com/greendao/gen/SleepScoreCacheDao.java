/*
 * Maps SleepScoreCache objects to rows of the SLEEP_SCORE_CACHE table. The primary key, startTime,
 * is the second column rather than the first. The score occupies position 0, _id position 1, end
 * time position 2 and an optional MAC address position 3. For that reason readKey reads offset +
 * 1, and bindValues binds the key at index 2. Both bindValues overloads and both readEntity
 * methods must follow this order, or the key and score columns swap.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evvirio.bluetooth.save_data.scoredata.SleepScoreCache;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SLEEP_SCORE_CACHE".
*/
public class SleepScoreCacheDao extends AbstractDao<SleepScoreCache, Long> {

    public static final String TABLENAME = "SLEEP_SCORE_CACHE";

    /**
     * Properties of entity SleepScoreCache.
     */
    public static class Properties {
        /**
         * sleepScore has ordinal 0 but is not the key.
         */
        public final static Property SleepScore = new Property(0, int.class, "sleepScore", false, "SLEEP_SCORE");
        /**
         * The true flag makes startTime (ordinal 1) the primary key in _id. That is why the key is
         * bound at index 2 and read at offset + 1.
         */
        public final static Property StartTime = new Property(1, long.class, "startTime", true, "_id");
        public final static Property EndTime = new Property(2, long.class, "endTime", false, "END_TIME");
        public final static Property DeviceMacAddress = new Property(3, String.class, "deviceMacAddress", false, "DEVICE_MAC_ADDRESS");
    }


    public SleepScoreCacheDao(DaoConfig config) {
        super(config);
    }
    
    public SleepScoreCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is the second column but is still an INTEGER PRIMARY KEY, so it aliases the rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"SLEEP_SCORE_CACHE\" (" +
                "\"SLEEP_SCORE\" INTEGER NOT NULL ," + // 0: sleepScore
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 1: startTime
                "\"END_TIME\" INTEGER NOT NULL ," + // 2: endTime
                "\"DEVICE_MAC_ADDRESS\" TEXT);"); // 3: deviceMacAddress
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SLEEP_SCORE_CACHE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, SleepScoreCache entity) {
        stmt.clearBindings();
        // Each bind index is the property ordinal plus one: score 0 → 1, startTime 1 → 2, endTime
        // 2 → 3, address 3 → 4.
        stmt.bindLong(1, entity.getSleepScore());
        stmt.bindLong(2, entity.getStartTime());
        stmt.bindLong(3, entity.getEndTime());
 
        String deviceMacAddress = entity.getDeviceMacAddress();
        // A null address leaves parameter 4 unbound, so NULL is stored.
        if (deviceMacAddress != null) {
            stmt.bindString(4, deviceMacAddress);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, SleepScoreCache entity) {
        // Must match the DatabaseStatement overload index for index.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getSleepScore());
        stmt.bindLong(2, entity.getStartTime());
        stmt.bindLong(3, entity.getEndTime());
 
        String deviceMacAddress = entity.getDeviceMacAddress();
        if (deviceMacAddress != null) {
            stmt.bindString(4, deviceMacAddress);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 1, not column 0. With offset 0 this reads column 1; if three columns
        // precede the entity, offset 3 reads column 4.
        return cursor.getLong(offset + 1);
    }    

    /** @inheritdoc */
    @Override
    public SleepScoreCache readEntity(Cursor cursor, int offset) {
        // The constructor takes values in ordinal order, with score first and the key second.
        SleepScoreCache entity = new SleepScoreCache(
            cursor.getInt(offset + 0), // sleepScore
            cursor.getLong(offset + 1), // startTime
            cursor.getLong(offset + 2), // endTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // deviceMacAddress
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SleepScoreCache entity, int offset) {
        // Refreshes an existing instance from the same positions, with the key at offset + 1.
        entity.setSleepScore(cursor.getInt(offset + 0));
        entity.setStartTime(cursor.getLong(offset + 1));
        entity.setEndTime(cursor.getLong(offset + 2));
        entity.setDeviceMacAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(SleepScoreCache entity, long rowId) {
        // Because _id aliases the rowid, rowId equals the startTime bound at index 2.
        entity.setStartTime(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SleepScoreCache entity) {
        // A null entity gives a null key; otherwise startTime is boxed.
        if(entity != null) {
            return entity.getStartTime();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SleepScoreCache entity) {
        // startTime is a primitive long and is never absent, so this method throws instead of
        // answering.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
