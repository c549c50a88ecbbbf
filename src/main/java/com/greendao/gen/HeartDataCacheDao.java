/*
 * Maps HeartDataCache entities to the HEART_DATA_CACHE table for greenDAO's AbstractDao, which
 * calls these hooks on insert, load and update. recordDate is the INTEGER PRIMARY KEY "_id", so
 * each recordDate names at most one row. The list of HeartData samples is stored as one TEXT
 * column through HeartConvert. The maximum, minimum and average rates are NOT NULL integers. Every
 * method reaches columns by position, so the Properties ordinals, the CREATE TABLE order, the bind
 * indexes (ordinal plus one) and the cursor reads (offset plus ordinal) must change together.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evvirio.bluetooth.save_data.heartdata.HeartConvert;
import com.evvirio.bluetooth.save_data.heartdata.HeartData;
import com.evvirio.bluetooth.save_data.heartdata.HeartDataCache;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HEART_DATA_CACHE".
*/
public class HeartDataCacheDao extends AbstractDao<HeartDataCache, Long> {

    public static final String TABLENAME = "HEART_DATA_CACHE";

    /**
     * Properties of entity HeartDataCache.
    */
    public static class Properties {
        /**
         * Key flag true, mapped to "_id" at ordinal 0, which is why readKey reads offset + 0.
         */
        public final static Property RecordDate = new Property(0, long.class, "recordDate", true, "_id");
        public final static Property DeviceMacAddress = new Property(1, String.class, "deviceMacAddress", false, "DEVICE_MAC_ADDRESS");
        public final static Property DataList = new Property(2, String.class, "dataList", false, "DATA_LIST");
        /**
         * The three rates are primitive ints, so their columns are NOT NULL and are always bound.
         */
        public final static Property MaxHeartRate = new Property(3, int.class, "maxHeartRate", false, "MAX_HEART_RATE");
        public final static Property MinHeartRate = new Property(4, int.class, "minHeartRate", false, "MIN_HEART_RATE");
        public final static Property AverageHeartRate = new Property(5, int.class, "averageHeartRate", false, "AVERAGE_HEART_RATE");
    }

    /**
     * One converter handles both directions: the list to TEXT when binding, and TEXT to a list
     * when reading.
     */
    private final HeartConvert dataListConverter = new HeartConvert();

    public HeartDataCacheDao(DaoConfig config) {
        super(config);
    }
    
    public HeartDataCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, "IF NOT EXISTS " makes creating an existing table a no-op instead
        // of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order must match the Property ordinals, since readEntity reads by position.
        db.execSQL("CREATE TABLE " + constraint + "\"HEART_DATA_CACHE\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: recordDate
                "\"DEVICE_MAC_ADDRESS\" TEXT," + // 1: deviceMacAddress
                "\"DATA_LIST\" TEXT," + // 2: dataList
                "\"MAX_HEART_RATE\" INTEGER NOT NULL ," + // 3: maxHeartRate
                "\"MIN_HEART_RATE\" INTEGER NOT NULL ," + // 4: minHeartRate
                "\"AVERAGE_HEART_RATE\" INTEGER NOT NULL );"); // 5: averageHeartRate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEART_DATA_CACHE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HeartDataCache entity) {
        // Clearing old bindings makes a null field skipped below store NULL when the statement is
        // reused, not the previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRecordDate());
 
        String deviceMacAddress = entity.getDeviceMacAddress();
        if (deviceMacAddress != null) {
            stmt.bindString(2, deviceMacAddress);
        }
 
        // The converter runs only for a non-null list. A null list leaves parameter 3 NULL.
        List<HeartData> dataList = entity.getDataList();
        if (dataList != null) {
            stmt.bindString(3, dataListConverter.convertToDatabaseValue(dataList));
        }
        // Bind index is ordinal plus one: averageHeartRate, ordinal 5, binds at 6. The int values
        // are widened to long.
        stmt.bindLong(4, entity.getMaxHeartRate());
        stmt.bindLong(5, entity.getMinHeartRate());
        stmt.bindLong(6, entity.getAverageHeartRate());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HeartDataCache entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement. Both must bind
        // identical indexes.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRecordDate());
 
        String deviceMacAddress = entity.getDeviceMacAddress();
        if (deviceMacAddress != null) {
            stmt.bindString(2, deviceMacAddress);
        }
 
        List<HeartData> dataList = entity.getDataList();
        if (dataList != null) {
            stmt.bindString(3, dataListConverter.convertToDatabaseValue(dataList));
        }
        stmt.bindLong(4, entity.getMaxHeartRate());
        stmt.bindLong(5, entity.getMinHeartRate());
        stmt.bindLong(6, entity.getAverageHeartRate());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HeartDataCache readEntity(Cursor cursor, int offset) {
        // Column k is read at offset + k, so with offset 2 averageHeartRate comes from column 7.
        // Only the nullable TEXT columns are checked for NULL.
        HeartDataCache entity = new HeartDataCache(
            cursor.getLong(offset + 0), // recordDate
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceMacAddress
            cursor.isNull(offset + 2) ? null : dataListConverter.convertToEntityProperty(cursor.getString(offset + 2)), // dataList
            cursor.getInt(offset + 3), // maxHeartRate
            cursor.getInt(offset + 4), // minHeartRate
            cursor.getInt(offset + 5) // averageHeartRate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HeartDataCache entity, int offset) {
        // Overwrites all fields of an existing entity with the same mapping as the constructor
        // path.
        entity.setRecordDate(cursor.getLong(offset + 0));
        entity.setDeviceMacAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDataList(cursor.isNull(offset + 2) ? null : dataListConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setMaxHeartRate(cursor.getInt(offset + 3));
        entity.setMinHeartRate(cursor.getInt(offset + 4));
        entity.setAverageHeartRate(cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(HeartDataCache entity, long rowId) {
        // Because "_id" is INTEGER PRIMARY KEY it is SQLite's rowid. The rowId returned equals the
        // bound recordDate, so writing it back keeps the same value.
        entity.setRecordDate(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HeartDataCache entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.getRecordDate();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(HeartDataCache entity) {
        // recordDate is a primitive long, so every entity has a key. This method always throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Allows rows of this table to be changed through update calls.
        return true;
    }
    
}
