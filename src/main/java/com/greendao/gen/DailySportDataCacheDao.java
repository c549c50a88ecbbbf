/*
 * Maps DailySportDataCache entities to the DAILY_SPORT_DATA_CACHE table for greenDAO's
 * AbstractDao, which calls these hooks during insert, load and update. recordDate is the INTEGER
 * PRIMARY KEY "_id", so one row exists per recordDate. The list of DailySportData goes into a
 * single TEXT column through DailySportDataConvert. The four totals are NOT NULL integers. The
 * Properties ordinals, the CREATE TABLE column order, the 1-based bind indexes and the
 * offset-based cursor reads must stay aligned, because every method addresses columns by position.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evvirio.bluetooth.save_data.dailydata.DailySportData;
import com.evvirio.bluetooth.save_data.dailydata.DailySportDataCache;
import com.evvirio.bluetooth.save_data.dailydata.DailySportDataConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DAILY_SPORT_DATA_CACHE".
*/
public class DailySportDataCacheDao extends AbstractDao<DailySportDataCache, Long> {

    public static final String TABLENAME = "DAILY_SPORT_DATA_CACHE";

    /**
     * Properties of entity DailySportDataCache.
    */
    public static class Properties {
        /**
         * Primary key flag true, mapped to "_id" at ordinal 0, which is why readKey reads offset +
         * 0.
         */
        public final static Property RecordDate = new Property(0, long.class, "recordDate", true, "_id");
        public final static Property DeviceMacAddress = new Property(1, String.class, "deviceMacAddress", false, "DEVICE_MAC_ADDRESS");
        public final static Property DataList = new Property(2, String.class, "dataList", false, "DATA_LIST");
        /**
         * The totals are primitive ints, so their columns are declared NOT NULL and are bound on
         * every write.
         */
        public final static Property TotalSteps = new Property(3, int.class, "totalSteps", false, "TOTAL_STEPS");
        public final static Property TotalDur = new Property(4, int.class, "totalDur", false, "TOTAL_DUR");
        public final static Property TotalDistance = new Property(5, int.class, "totalDistance", false, "TOTAL_DISTANCE");
        public final static Property TotalKcal = new Property(6, int.class, "totalKcal", false, "TOTAL_KCAL");
    }

    /**
     * Shared by the write path (list to TEXT) and the read path (TEXT to list).
     */
    private final DailySportDataConvert dataListConverter = new DailySportDataConvert();

    public DailySportDataCacheDao(DaoConfig config) {
        super(config);
    }
    
    public DailySportDataCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // "IF NOT EXISTS " is added only when asked, which makes repeated creation a no-op instead
        // of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column positions here must match the Property ordinals, since the readers use offset
        // plus ordinal.
        db.execSQL("CREATE TABLE " + constraint + "\"DAILY_SPORT_DATA_CACHE\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: recordDate
                "\"DEVICE_MAC_ADDRESS\" TEXT," + // 1: deviceMacAddress
                "\"DATA_LIST\" TEXT," + // 2: dataList
                "\"TOTAL_STEPS\" INTEGER NOT NULL ," + // 3: totalSteps
                "\"TOTAL_DUR\" INTEGER NOT NULL ," + // 4: totalDur
                "\"TOTAL_DISTANCE\" INTEGER NOT NULL ," + // 5: totalDistance
                "\"TOTAL_KCAL\" INTEGER NOT NULL );"); // 6: totalKcal
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAILY_SPORT_DATA_CACHE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DailySportDataCache entity) {
        // Clearing previous bindings makes a null field skipped below store NULL on a reused
        // statement, rather than a leftover value.
        stmt.clearBindings();
        // Bind indexes are 1-based: ordinal 0 (recordDate) goes to index 1, and ordinal 6
        // (totalKcal) goes to index 7.
        stmt.bindLong(1, entity.getRecordDate());
 
        String deviceMacAddress = entity.getDeviceMacAddress();
        if (deviceMacAddress != null) {
            stmt.bindString(2, deviceMacAddress);
        }
 
        // Only a non-null list is converted and bound. A null list leaves parameter 3 NULL.
        List<DailySportData> dataList = entity.getDataList();
        if (dataList != null) {
            stmt.bindString(3, dataListConverter.convertToDatabaseValue(dataList));
        }
        // The int totals are widened to long for bindLong.
        stmt.bindLong(4, entity.getTotalSteps());
        stmt.bindLong(5, entity.getTotalDur());
        stmt.bindLong(6, entity.getTotalDistance());
        stmt.bindLong(7, entity.getTotalKcal());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DailySportDataCache entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement. Both overloads
        // must bind the same indexes.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRecordDate());
 
        String deviceMacAddress = entity.getDeviceMacAddress();
        if (deviceMacAddress != null) {
            stmt.bindString(2, deviceMacAddress);
        }
 
        List<DailySportData> dataList = entity.getDataList();
        if (dataList != null) {
            stmt.bindString(3, dataListConverter.convertToDatabaseValue(dataList));
        }
        stmt.bindLong(4, entity.getTotalSteps());
        stmt.bindLong(5, entity.getTotalDur());
        stmt.bindLong(6, entity.getTotalDistance());
        stmt.bindLong(7, entity.getTotalKcal());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DailySportDataCache readEntity(Cursor cursor, int offset) {
        // Column k of this entity sits at offset + k. With offset 3, for example, totalKcal is
        // read from column 9. Only the TEXT columns can be NULL, so only they are checked.
        DailySportDataCache entity = new DailySportDataCache(
            cursor.getLong(offset + 0), // recordDate
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceMacAddress
            cursor.isNull(offset + 2) ? null : dataListConverter.convertToEntityProperty(cursor.getString(offset + 2)), // dataList
            cursor.getInt(offset + 3), // totalSteps
            cursor.getInt(offset + 4), // totalDur
            cursor.getInt(offset + 5), // totalDistance
            cursor.getInt(offset + 6) // totalKcal
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DailySportDataCache entity, int offset) {
        // Overwrites every field of an existing entity with the same mapping as the constructor
        // path.
        entity.setRecordDate(cursor.getLong(offset + 0));
        entity.setDeviceMacAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDataList(cursor.isNull(offset + 2) ? null : dataListConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setTotalSteps(cursor.getInt(offset + 3));
        entity.setTotalDur(cursor.getInt(offset + 4));
        entity.setTotalDistance(cursor.getInt(offset + 5));
        entity.setTotalKcal(cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(DailySportDataCache entity, long rowId) {
        // "_id" is INTEGER PRIMARY KEY and so acts as SQLite's rowid. The returned rowId equals
        // the recordDate that was bound, and writing it back leaves the value unchanged.
        entity.setRecordDate(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DailySportDataCache entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.getRecordDate();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DailySportDataCache entity) {
        // With a primitive long key, an entity always carries a key, and this method throws
        // whenever it is called.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Reports that rows of this table may be changed through update calls.
        return true;
    }
    
}
