/*
 * Maps RestingRateCache objects to rows of the RESTING_RATE_CACHE SQLite table through greenDAO's
 * AbstractDao. recordDate is the primary key and is stored in _id. Heart rate, time and an
 * optional device MAC string follow it. Writes go through bindValues, which fills statement
 * parameters 1 to 4 in the column order that createTable declares. Reads go through readKey and
 * the two readEntity methods, which take the columns at the same positions, counted from a cursor
 * offset. Property ordinals, the CREATE TABLE column order, bind indexes and cursor offsets must
 * change together, or every later column shifts.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evvirio.bluetooth.save_data.restingheart.RestingRateCache;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RESTING_RATE_CACHE".
*/
public class RestingRateCacheDao extends AbstractDao<RestingRateCache, Long> {

    /**
     * Same name that createTable and dropTable quote in their SQL.
     */
    public static final String TABLENAME = "RESTING_RATE_CACHE";

    /**
     * Properties of entity RestingRateCache.
     */
    public static class Properties {
        /**
         * The true flag marks recordDate as the primary key, mapped to _id. Each ordinal here
         * equals that column's position in createTable and its offset in the cursor reads.
         */
        public final static Property RecordDate = new Property(0, long.class, "recordDate", true, "_id");
        public final static Property HeartRate = new Property(1, int.class, "heartRate", false, "HEART_RATE");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
        /**
         * The only nullable column, because the table gives it no NOT NULL constraint.
         */
        public final static Property DeviceMacAddress = new Property(3, String.class, "deviceMacAddress", false, "DEVICE_MAC_ADDRESS");
    }


    public RestingRateCacheDao(DaoConfig config) {
        super(config);
    }
    
    public RestingRateCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing. With false,
        // SQLite raises an error instead.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column is an alias of the SQLite rowid, so each recordDate value
        // becomes the row id. Two entities with the same recordDate therefore conflict on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"RESTING_RATE_CACHE\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: recordDate
                "\"HEART_RATE\" INTEGER NOT NULL ," + // 1: heartRate
                "\"TIME\" INTEGER NOT NULL ," + // 2: time
                "\"DEVICE_MAC_ADDRESS\" TEXT);"); // 3: deviceMacAddress
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESTING_RATE_CACHE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, RestingRateCache entity) {
        // Statements are reused across entities. Clearing first means a null address is stored as
        // NULL rather than as the previous entity's address at index 4.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRecordDate());
        // The int heart rate is widened to long for the INTEGER column.
        stmt.bindLong(2, entity.getHeartRate());
        stmt.bindLong(3, entity.getTime());
 
        String deviceMacAddress = entity.getDeviceMacAddress();
        // A null address leaves parameter 4 unbound, which SQLite stores as NULL.
        if (deviceMacAddress != null) {
            stmt.bindString(4, deviceMacAddress);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, RestingRateCache entity) {
        // Must bind exactly as the DatabaseStatement overload does, so both statement types write
        // identical rows.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRecordDate());
        stmt.bindLong(2, entity.getHeartRate());
        stmt.bindLong(3, entity.getTime());
 
        String deviceMacAddress = entity.getDeviceMacAddress();
        if (deviceMacAddress != null) {
            stmt.bindString(4, deviceMacAddress);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset + 0 because _id is the first column. With offset 0 this is
        // column 0; with offset 2 it is column 2.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RestingRateCache readEntity(Cursor cursor, int offset) {
        // Columns 0 to 2 are NOT NULL and are read directly. Column 3 is checked with isNull so
        // that NULL becomes a null address.
        RestingRateCache entity = new RestingRateCache(
            cursor.getLong(offset + 0), // recordDate
            cursor.getInt(offset + 1), // heartRate
            cursor.getLong(offset + 2), // time
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // deviceMacAddress
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RestingRateCache entity, int offset) {
        // Overwrites every field of an existing instance from the same positions the constructor
        // path uses.
        entity.setRecordDate(cursor.getLong(offset + 0));
        entity.setHeartRate(cursor.getInt(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
        entity.setDeviceMacAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(RestingRateCache entity, long rowId) {
        // Because _id aliases the rowid, the rowId returned by the insert equals the bound
        // recordDate. Writing it back keeps the entity's key equal to the stored key.
        entity.setRecordDate(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RestingRateCache entity) {
        // A null entity yields a null key instead of an exception; otherwise the primitive
        // recordDate is boxed.
        if(entity != null) {
            return entity.getRecordDate();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RestingRateCache entity) {
        // The key is a primitive long and is never absent, so this method throws instead of
        // answering. Callers must not rely on it for this entity.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
