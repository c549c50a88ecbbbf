/*
 * Converts TempSleepCache objects to and from rows of the TEMP_SLEEP_CACHE SQLite table for
 * greenDAO's AbstractDao. It provides DDL helpers, two bindValues overloads that fill parameters 1
 * to 4, and cursor readers for columns offset to offset+3. The time field is the primary key,
 * stored in "_id" (the SQLite rowid), and updateKeyAfterInsert copies the insert row id back into
 * it. The column order in Properties, the DDL, the bind indexes and the cursor offsets must stay
 * aligned.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evvirio.bluetooth.save_data.tempSleep.TempSleepCache;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

public class TempSleepCacheDao extends AbstractDao<TempSleepCache, Long> {

    public static final String TABLENAME = "TEMP_SLEEP_CACHE";

    /**
     * Properties of entity TempSleepCache.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Time is the only key property and maps to the "_id" column, so queries on it must use
         * _id.
         */
        public final static Property Time = new Property(0, long.class, "time", true, "_id");
        public final static Property StartTime = new Property(1, long.class, "startTime", false, "START_TIME");
        public final static Property SleepType = new Property(2, int.class, "sleepType", false, "SLEEP_TYPE");
        public final static Property DeviceMacAddress = new Property(3, String.class, "deviceMacAddress", false, "DEVICE_MAC_ADDRESS");
    }

    ;


    public TempSleepCacheDao(DaoConfig config) {
        super(config);
    }

    public TempSleepCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because "_id" is INTEGER PRIMARY KEY, a second row with the same time cannot be stored
        // by a plain insert. DEVICE_MAC_ADDRESS is the only nullable column.
        db.execSQL("CREATE TABLE " + constraint + "\"TEMP_SLEEP_CACHE\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: time
                "\"START_TIME\" INTEGER NOT NULL ," + // 1: startTime
                "\"SLEEP_TYPE\" INTEGER NOT NULL ," + // 2: sleepType
                "\"DEVICE_MAC_ADDRESS\" TEXT);"); // 3: deviceMacAddress
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMP_SLEEP_CACHE\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, TempSleepCache entity) {
        // Without clearing, a reused statement would keep the previous entity's address in
        // parameter 4 whenever this entity's address is null.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getTime());
        stmt.bindLong(2, entity.getStartTime());
        stmt.bindLong(3, entity.getSleepType());

        // A null address is left unbound and is stored as NULL. The readers map it back to null
        // with isNull.
        String deviceMacAddress = entity.getDeviceMacAddress();
        if (deviceMacAddress != null) {
            stmt.bindString(4, deviceMacAddress);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TempSleepCache entity) {
        // This overload has the same order and null handling as the DatabaseStatement overload
        // above, and the two must change together.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getTime());
        stmt.bindLong(2, entity.getStartTime());
        stmt.bindLong(3, entity.getSleepType());

        String deviceMacAddress = entity.getDeviceMacAddress();
        if (deviceMacAddress != null) {
            stmt.bindString(4, deviceMacAddress);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Time is the first column, so the key sits at the entity's starting offset.
        return cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public TempSleepCache readEntity(Cursor cursor, int offset) {
        // The positional arguments must follow the entity constructor's parameter order, and the
        // column ordinals 0 to 3.
        TempSleepCache entity = new TempSleepCache(
                cursor.getLong(offset + 0), // time
                cursor.getLong(offset + 1), // startTime
                cursor.getInt(offset + 2), // sleepType
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // deviceMacAddress
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, TempSleepCache entity, int offset) {
        // Refreshes an existing object from the same offsets, replacing its key as well.
        entity.setTime(cursor.getLong(offset + 0));
        entity.setStartTime(cursor.getLong(offset + 1));
        entity.setSleepType(cursor.getInt(offset + 2));
        entity.setDeviceMacAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(TempSleepCache entity, long rowId) {
        // rowId equals the time already inserted because "_id" aliases the rowid. For example,
        // time 800 gives rowId 800.
        entity.setTime(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(TempSleepCache entity) {
        // A non-null entity always yields a key, which is 0 if time was never set.
        if (entity != null) {
            return entity.getTime();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(TempSleepCache entity) {
        // Always throws. A primitive long key has no unset state to test.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
