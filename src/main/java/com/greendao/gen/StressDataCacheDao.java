/*
 * Maps StressDataCache objects to rows of the STRESS_DATA_CACHE table, keyed by recordDate in _id.
 * The entity's List<StressRecordItem> passes through the shared PressConvert instance: to text for
 * DATA_LIST on write, and back to a list on read. The two nullable columns, list text and MAC
 * address, sit between the key and the NOT NULL MAX and MIN integers. bindValues, readKey and both
 * readEntity methods follow the same five-position order.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evvirio.bluetooth.save_data.stressdata.PressConvert;
import com.evvirio.bluetooth.save_data.stressdata.StressDataCache;
import com.evvirio.bluetooth.save_data.stressdata.StressRecordItem;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STRESS_DATA_CACHE".
*/
public class StressDataCacheDao extends AbstractDao<StressDataCache, Long> {

    public static final String TABLENAME = "STRESS_DATA_CACHE";

    /**
     * Properties of entity StressDataCache.
     */
    public static class Properties {
        public final static Property RecordDate = new Property(0, long.class, "recordDate", true, "_id");
        /**
         * Declared as String because the column holds the converter's text, while the entity holds
         * a List<StressRecordItem>.
         */
        public final static Property DataList = new Property(1, String.class, "dataList", false, "DATA_LIST");
        public final static Property DeviceMacAddress = new Property(2, String.class, "deviceMacAddress", false, "DEVICE_MAC_ADDRESS");
        /**
         * MAX and MIN follow the two nullable columns at ordinals 3 and 4, so they are bound at
         * indexes 4 and 5.
         */
        public final static Property Max = new Property(3, int.class, "max", false, "MAX");
        public final static Property Min = new Property(4, int.class, "min", false, "MIN");
    }

    /**
     * Used both ways, convertToDatabaseValue on bind and convertToEntityProperty on read. These
     * must be inverses for a row to read back unchanged.
     */
    private final PressConvert dataListConverter = new PressConvert();

    public StressDataCacheDao(DaoConfig config) {
        super(config);
    }
    
    public StressDataCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MAX and MIN are NOT NULL, so every row carries both values even when the list and the
        // address are NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"STRESS_DATA_CACHE\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: recordDate
                "\"DATA_LIST\" TEXT," + // 1: dataList
                "\"DEVICE_MAC_ADDRESS\" TEXT," + // 2: deviceMacAddress
                "\"MAX\" INTEGER NOT NULL ," + // 3: max
                "\"MIN\" INTEGER NOT NULL );"); // 4: min
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STRESS_DATA_CACHE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, StressDataCache entity) {
        // Clearing first stops a skipped list or address from keeping the previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRecordDate());
 
        List<StressRecordItem> dataList = entity.getDataList();
        // Only a null list leaves index 2 unbound (NULL). An empty list still goes through the
        // converter.
        if (dataList != null) {
            stmt.bindString(2, dataListConverter.convertToDatabaseValue(dataList));
        }
 
        String deviceMacAddress = entity.getDeviceMacAddress();
        if (deviceMacAddress != null) {
            stmt.bindString(3, deviceMacAddress);
        }
        // Each parameter has a fixed index, so max and min land at 4 and 5 whether or not indexes
        // 2 and 3 were bound.
        stmt.bindLong(4, entity.getMax());
        stmt.bindLong(5, entity.getMin());
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, StressDataCache entity) {
        // Must bind exactly as the DatabaseStatement overload does.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRecordDate());
 
        List<StressRecordItem> dataList = entity.getDataList();
        if (dataList != null) {
            stmt.bindString(2, dataListConverter.convertToDatabaseValue(dataList));
        }
 
        String deviceMacAddress = entity.getDeviceMacAddress();
        if (deviceMacAddress != null) {
            stmt.bindString(3, deviceMacAddress);
        }
        stmt.bindLong(4, entity.getMax());
        stmt.bindLong(5, entity.getMin());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is column 0, so the key sits at offset + 0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StressDataCache readEntity(Cursor cursor, int offset) {
        // The converter runs only for a non-NULL column 1, and a NULL column gives a null list.
        // max and min are read directly from offsets 3 and 4.
        StressDataCache entity = new StressDataCache(
            cursor.getLong(offset + 0), // recordDate
            cursor.isNull(offset + 1) ? null : dataListConverter.convertToEntityProperty(cursor.getString(offset + 1)), // dataList
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceMacAddress
            cursor.getInt(offset + 3), // max
            cursor.getInt(offset + 4) // min
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StressDataCache entity, int offset) {
        // Refreshes all five fields of an existing instance using the constructor path's positions
        // and null handling.
        entity.setRecordDate(cursor.getLong(offset + 0));
        entity.setDataList(cursor.isNull(offset + 1) ? null : dataListConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setDeviceMacAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMax(cursor.getInt(offset + 3));
        entity.setMin(cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(StressDataCache entity, long rowId) {
        // _id aliases the rowid, so rowId equals the bound recordDate.
        entity.setRecordDate(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(StressDataCache entity) {
        // A null entity gives a null key; otherwise recordDate is boxed.
        if(entity != null) {
            return entity.getRecordDate();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(StressDataCache entity) {
        // recordDate is a primitive long and is never absent, so this method throws instead of
        // answering.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
