/*
 * Maps SleepDataCache objects to rows of the SLEEP_DATA_CACHE table, keyed by startTime in _id.
 * The entity's List<SleepData> does not fit in a column directly, so the shared SleepConvert
 * instance turns it into text for DATA_LIST when binding. The same instance turns that text back
 * into a list when reading. bindValues, readKey and both readEntity methods use one column order
 * (key, list text, MAC address), so bind index 1 matches cursor offset + 0 and so on. Both the
 * list and the address may be null, and each is stored as SQL NULL.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evvirio.bluetooth.save_data.sleepdata.SleepConvert;
import com.evvirio.bluetooth.save_data.sleepdata.SleepData;
import com.evvirio.bluetooth.save_data.sleepdata.SleepDataCache;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SLEEP_DATA_CACHE".
*/
public class SleepDataCacheDao extends AbstractDao<SleepDataCache, Long> {

    public static final String TABLENAME = "SLEEP_DATA_CACHE";

    /**
     * Properties of entity SleepDataCache.
     */
    public static class Properties {
        /**
         * startTime is the primary key, stored in _id at position 0.
         */
        public final static Property StartTime = new Property(0, long.class, "startTime", true, "_id");
        /**
         * Declared as String because the column holds the converter's text, while the entity holds
         * a List<SleepData>.
         */
        public final static Property DataList = new Property(1, String.class, "dataList", false, "DATA_LIST");
        public final static Property DeviceMacAddress = new Property(2, String.class, "deviceMacAddress", false, "DEVICE_MAC_ADDRESS");
    }

    /**
     * One converter serves both directions: convertToDatabaseValue on bind and
     * convertToEntityProperty on read. The two must be inverses for a row to read back as it was
     * written.
     */
    private final SleepConvert dataListConverter = new SleepConvert();

    public SleepDataCacheDao(DaoConfig config) {
        super(config);
    }
    
    public SleepDataCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id is NOT NULL. DATA_LIST and DEVICE_MAC_ADDRESS accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SLEEP_DATA_CACHE\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: startTime
                "\"DATA_LIST\" TEXT," + // 1: dataList
                "\"DEVICE_MAC_ADDRESS\" TEXT);"); // 2: deviceMacAddress
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SLEEP_DATA_CACHE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, SleepDataCache entity) {
        // Clearing first stops a null list or null address from keeping the previous entity's
        // value at index 2 or 3.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getStartTime());
 
        List<SleepData> dataList = entity.getDataList();
        // Only a null list skips the converter and leaves NULL. An empty list is non-null, so it
        // is still converted and its text is stored.
        if (dataList != null) {
            stmt.bindString(2, dataListConverter.convertToDatabaseValue(dataList));
        }
 
        String deviceMacAddress = entity.getDeviceMacAddress();
        if (deviceMacAddress != null) {
            stmt.bindString(3, deviceMacAddress);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, SleepDataCache entity) {
        // Mirrors the DatabaseStatement overload; the two must bind the same way.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getStartTime());
 
        List<SleepData> dataList = entity.getDataList();
        if (dataList != null) {
            stmt.bindString(2, dataListConverter.convertToDatabaseValue(dataList));
        }
 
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
    public SleepDataCache readEntity(Cursor cursor, int offset) {
        // The converter runs only when column 1 is not NULL. It is therefore never called with
        // null, and a NULL column gives a null list.
        SleepDataCache entity = new SleepDataCache(
            cursor.getLong(offset + 0), // startTime
            cursor.isNull(offset + 1) ? null : dataListConverter.convertToEntityProperty(cursor.getString(offset + 1)), // dataList
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // deviceMacAddress
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SleepDataCache entity, int offset) {
        // Refreshes an existing instance field by field, using the same null handling and
        // conversion as the constructor path.
        entity.setStartTime(cursor.getLong(offset + 0));
        entity.setDataList(cursor.isNull(offset + 1) ? null : dataListConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setDeviceMacAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(SleepDataCache entity, long rowId) {
        // _id aliases the SQLite rowid, so rowId equals the bound startTime. It is stored back as
        // the key.
        entity.setStartTime(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SleepDataCache entity) {
        // A null entity gives a null key; otherwise the primitive startTime is boxed.
        if(entity != null) {
            return entity.getStartTime();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SleepDataCache entity) {
        // startTime is a primitive long and is never absent, so this method throws rather than
        // answering.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
