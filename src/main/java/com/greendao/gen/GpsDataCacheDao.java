/*
 * Maps GpsDataCache location samples to rows of GPS_DATA_CACHE for greenDAO's AbstractDao. Unlike
 * the other tables, the primary key is not the first column: currentTime is at ordinal 2 and is
 * stored as the INTEGER PRIMARY KEY "_id", so only one sample can exist per currentTime value.
 * Latitude and longitude are NOT NULL REAL columns. The device address is the only nullable field.
 * The Properties ordinals, CREATE TABLE order, bind indexes and cursor positions must stay in
 * step.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evvirio.bluetooth.save_data.gpsdata.GpsDataCache;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GPS_DATA_CACHE".
 */
public class GpsDataCacheDao extends AbstractDao<GpsDataCache, Long> {

    public static final String TABLENAME = "GPS_DATA_CACHE";

    /**
     * Properties of entity GpsDataCache.
     */
    public static class Properties {
        public final static Property Latitude = new Property(0, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(1, double.class, "longitude", false, "LONGITUDE");
        /**
         * The key sits at ordinal 2, so readKey reads offset + 2 and bindValues binds it at index
         * 3.
         */
        public final static Property CurrentTime = new Property(2, long.class, "currentTime", true, "_id");
        public final static Property DeviceMacAddress = new Property(3, String.class, "deviceMacAddress", false, "DEVICE_MAC_ADDRESS");
    }


    public GpsDataCacheDao(DaoConfig config) {
        super(config);
    }

    public GpsDataCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // "IF NOT EXISTS " is added only when requested, so creating an existing table then does
        // nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here fixes the positions that readEntity reads by offset.
        db.execSQL("CREATE TABLE " + constraint + "\"GPS_DATA_CACHE\" (" +
                "\"LATITUDE\" REAL NOT NULL ," + // 0: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 1: longitude
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 2: currentTime
                "\"DEVICE_MAC_ADDRESS\" TEXT);"); // 3: deviceMacAddress
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GPS_DATA_CACHE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, GpsDataCache entity) {
        // Clearing first ensures a null device address, which is never bound, is written as NULL
        // on a reused statement.
        stmt.clearBindings();
        stmt.bindDouble(1, entity.getLatitude());
        stmt.bindDouble(2, entity.getLongitude());
        // The key goes to index 3 because parameter indexes are its ordinal 2 plus one.
        stmt.bindLong(3, entity.getCurrentTime());

        String deviceMacAddress = entity.getDeviceMacAddress();
        if (deviceMacAddress != null) {
            stmt.bindString(4, deviceMacAddress);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, GpsDataCache entity) {
        // Same binding as the DatabaseStatement overload, for Android's SQLiteStatement. Keep both
        // in sync.
        stmt.clearBindings();
        stmt.bindDouble(1, entity.getLatitude());
        stmt.bindDouble(2, entity.getLongitude());
        stmt.bindLong(3, entity.getCurrentTime());

        String deviceMacAddress = entity.getDeviceMacAddress();
        if (deviceMacAddress != null) {
            stmt.bindString(4, deviceMacAddress);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Example: with offset 0 the key is column 2, and with offset 4 it is column 6.
        return cursor.getLong(offset + 2);
    }

    /**
     * @inheritdoc
     */
    @Override
    public GpsDataCache readEntity(Cursor cursor, int offset) {
        // Positions are offset plus ordinal. Only the TEXT address column is null-checked, because
        // the REAL and key columns are NOT NULL.
        GpsDataCache entity = new GpsDataCache(
                cursor.getDouble(offset + 0), // latitude
                cursor.getDouble(offset + 1), // longitude
                cursor.getLong(offset + 2), // currentTime
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // deviceMacAddress
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, GpsDataCache entity, int offset) {
        // Refills an existing entity with the same mapping as the constructor path.
        entity.setLatitude(cursor.getDouble(offset + 0));
        entity.setLongitude(cursor.getDouble(offset + 1));
        entity.setCurrentTime(cursor.getLong(offset + 2));
        entity.setDeviceMacAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(GpsDataCache entity, long rowId) {
        // "_id" acts as SQLite's rowid, so the returned rowId matches the currentTime that was
        // bound and is copied back unchanged.
        entity.setCurrentTime(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(GpsDataCache entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getCurrentTime();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(GpsDataCache entity) {
        // currentTime is a primitive long, so a key is always present. This method throws on every
        // call.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Rows of this table can be changed through update calls.
        return true;
    }

}
