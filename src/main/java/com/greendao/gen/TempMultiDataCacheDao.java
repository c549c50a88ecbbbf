/*
 * Converts TempMultiDataCache objects to and from rows of the TEMP_MULTI_DATA_CACHE SQLite table
 * for greenDAO, whose AbstractDao calls these methods. createTable and dropTable run the table
 * DDL. The two bindValues overloads write an entity's 23 fields into statement parameters 1 to 23,
 * and readKey and the readEntity methods read them back from cursor columns offset to offset+22.
 * One column order is shared by Properties, the CREATE TABLE text, the bind indexes and the cursor
 * offsets, so adding or moving a column means changing all four. The begin time stamp serves as
 * the row key, and updateKeyAfterInsert writes the inserted row id back into it.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evvirio.bluetooth.save_data.tempmulti.TempMultiDataCache;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * The Long key type is the entity's begin time stamp, which is stored in the "_id" column.
 */
public class TempMultiDataCacheDao extends AbstractDao<TempMultiDataCache, Long> {

    /**
     * createTable and dropTable spell this name out themselves instead of using this constant, so
     * a rename has to change all three places.
     */
    public static final String TABLENAME = "TEMP_MULTI_DATA_CACHE";

    /**
     * Each Property's first argument is its column ordinal, which equals its cursor offset and is
     * one less than its bind index. The boolean marks the primary key, and only Begin_time_stamp
     * sets it.
     */
    public static class Properties {
        /**
         * The begin time stamp lives in the column "_id", not BEGIN_TIME_STAMP, so raw SQL and
         * queries must refer to _id.
         */
        public final static Property Begin_time_stamp = new Property(0, long.class, "begin_time_stamp", true, "_id");
        public final static Property End_time_stamp = new Property(1, long.class, "end_time_stamp", false, "END_TIME_STAMP");
        public final static Property Steps = new Property(2, int.class, "steps", false, "STEPS");
        public final static Property Calorie = new Property(3, int.class, "calorie", false, "CALORIE");
        public final static Property Distance = new Property(4, int.class, "distance", false, "DISTANCE");
        public final static Property Duration = new Property(5, int.class, "duration", false, "DURATION");
        public final static Property Training_effect_normal = new Property(6, int.class, "training_effect_normal", false, "TRAINING_EFFECT_NORMAL");
        public final static Property Training_effect_warmUp = new Property(7, int.class, "training_effect_warmUp", false, "TRAINING_EFFECT_WARM_UP");
        public final static Property Training_effect_fatconsumption = new Property(8, int.class, "training_effect_fatconsumption", false, "TRAINING_EFFECT_FATCONSUMPTION");
        public final static Property Training_effect_aerobic = new Property(9, int.class, "training_effect_aerobic", false, "TRAINING_EFFECT_AEROBIC");
        public final static Property Training_effect_anaerobic = new Property(10, int.class, "training_effect_anaerobic", false, "TRAINING_EFFECT_ANAEROBIC");
        public final static Property Training_effect_limit = new Property(11, int.class, "training_effect_limit", false, "TRAINING_EFFECT_LIMIT");
        public final static Property Average_heart_rate = new Property(12, int.class, "average_heart_rate", false, "AVERAGE_HEART_RATE");
        public final static Property Average_temperature = new Property(13, float.class, "average_temperature", false, "AVERAGE_TEMPERATURE");
        public final static Property Average_altitude = new Property(14, int.class, "average_altitude", false, "AVERAGE_ALTITUDE");
        public final static Property DeviceMacAddress = new Property(15, String.class, "deviceMacAddress", false, "DEVICE_MAC_ADDRESS");
        public final static Property Avg_velocity = new Property(16, int.class, "avg_velocity", false, "AVG_VELOCITY");
        public final static Property Avg_pace = new Property(17, int.class, "avg_pace", false, "AVG_PACE");
        public final static Property Avg_pace_frequency = new Property(18, int.class, "avg_pace_frequency", false, "AVG_PACE_FREQUENCY");
        public final static Property E_type = new Property(19, int.class, "e_type", false, "E_TYPE");
        public final static Property Average_stride = new Property(20, int.class, "average_stride", false, "AVERAGE_STRIDE");
        public final static Property Average_heart_rate_max = new Property(21, int.class, "average_heart_rate_max", false, "AVERAGE_HEART_RATE_MAX");
        public final static Property Average_heart_rate_min = new Property(22, int.class, "average_heart_rate_min", false, "AVERAGE_HEART_RATE_MIN");
    }

    ;


    public TempMultiDataCacheDao(DaoConfig config) {
        super(config);
    }

    public TempMultiDataCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table is already there.
        // Without it, creating an existing table fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // In SQLite, "_id" INTEGER PRIMARY KEY is an alias for the rowid, so two rows can never
        // share a begin time stamp. DEVICE_MAC_ADDRESS is the only column without NOT NULL, and it
        // matches the only reference-typed field.
        db.execSQL("CREATE TABLE " + constraint + "\"TEMP_MULTI_DATA_CACHE\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: begin_time_stamp
                "\"END_TIME_STAMP\" INTEGER NOT NULL ," + // 1: end_time_stamp
                "\"STEPS\" INTEGER NOT NULL ," + // 2: steps
                "\"CALORIE\" INTEGER NOT NULL ," + // 3: calorie
                "\"DISTANCE\" INTEGER NOT NULL ," + // 4: distance
                "\"DURATION\" INTEGER NOT NULL ," + // 5: duration
                "\"TRAINING_EFFECT_NORMAL\" INTEGER NOT NULL ," + // 6: training_effect_normal
                "\"TRAINING_EFFECT_WARM_UP\" INTEGER NOT NULL ," + // 7: training_effect_warmUp
                "\"TRAINING_EFFECT_FATCONSUMPTION\" INTEGER NOT NULL ," + // 8: training_effect_fatconsumption
                "\"TRAINING_EFFECT_AEROBIC\" INTEGER NOT NULL ," + // 9: training_effect_aerobic
                "\"TRAINING_EFFECT_ANAEROBIC\" INTEGER NOT NULL ," + // 10: training_effect_anaerobic
                "\"TRAINING_EFFECT_LIMIT\" INTEGER NOT NULL ," + // 11: training_effect_limit
                "\"AVERAGE_HEART_RATE\" INTEGER NOT NULL ," + // 12: average_heart_rate
                "\"AVERAGE_TEMPERATURE\" REAL NOT NULL ," + // 13: average_temperature
                "\"AVERAGE_ALTITUDE\" INTEGER NOT NULL ," + // 14: average_altitude
                "\"DEVICE_MAC_ADDRESS\" TEXT," + // 15: deviceMacAddress
                "\"AVG_VELOCITY\" INTEGER NOT NULL ," + // 16: avg_velocity
                "\"AVG_PACE\" INTEGER NOT NULL ," + // 17: avg_pace
                "\"AVG_PACE_FREQUENCY\" INTEGER NOT NULL ," + // 18: avg_pace_frequency
                "\"E_TYPE\" INTEGER NOT NULL ," + // 19: e_type
                "\"AVERAGE_STRIDE\" INTEGER NOT NULL ," + // 20: average_stride
                "\"AVERAGE_HEART_RATE_MAX\" INTEGER NOT NULL ," + // 21: average_heart_rate_max
                "\"AVERAGE_HEART_RATE_MIN\" INTEGER NOT NULL );"); // 22: average_heart_rate_min
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails instead of being skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMP_MULTI_DATA_CACHE\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, TempMultiDataCache entity) {
        // Clearing first matters because a reused statement keeps its earlier values. If
        // deviceMacAddress is null below, parameter 16 would otherwise still hold the previous
        // entity's string instead of NULL.
        stmt.clearBindings();

        // Bind indexes are 1-based, each one being the Property ordinal plus one. For example,
        // steps has ordinal 2 and binds at index 3.
        stmt.bindLong(1, entity.getBegin_time_stamp());
        stmt.bindLong(2, entity.getEnd_time_stamp());
        stmt.bindLong(3, entity.getSteps());
        stmt.bindLong(4, entity.getCalorie());
        stmt.bindLong(5, entity.getDistance());
        stmt.bindLong(6, entity.getDuration());
        stmt.bindLong(7, entity.getTraining_effect_normal());
        stmt.bindLong(8, entity.getTraining_effect_warmUp());
        stmt.bindLong(9, entity.getTraining_effect_fatconsumption());
        stmt.bindLong(10, entity.getTraining_effect_aerobic());
        stmt.bindLong(11, entity.getTraining_effect_anaerobic());
        stmt.bindLong(12, entity.getTraining_effect_limit());
        stmt.bindLong(13, entity.getAverage_heart_rate());
        // The float is widened to double for the REAL column. readEntity reads it back with
        // getFloat at offset+13.
        stmt.bindDouble(14, entity.getAverage_temperature());
        stmt.bindLong(15, entity.getAverage_altitude());

        // A null address leaves parameter 16 unbound, which SQLite stores as NULL. readEntity
        // turns that back into null through its isNull check.
        String deviceMacAddress = entity.getDeviceMacAddress();
        if (deviceMacAddress != null) {
            stmt.bindString(16, deviceMacAddress);
        }
        // Numbering continues at 17 whether or not parameter 16 was bound, so positions never
        // shift.
        stmt.bindLong(17, entity.getAvg_velocity());
        stmt.bindLong(18, entity.getAvg_pace());
        stmt.bindLong(19, entity.getAvg_pace_frequency());
        stmt.bindLong(20, entity.getE_type());
        stmt.bindLong(21, entity.getAverage_stride());
        stmt.bindLong(22, entity.getAverage_heart_rate_max());
        stmt.bindLong(23, entity.getAverage_heart_rate_min());
    }

    /**
     * This overload binds in exactly the same order as the DatabaseStatement one, and the two must
     * be edited together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, TempMultiDataCache entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getBegin_time_stamp());
        stmt.bindLong(2, entity.getEnd_time_stamp());
        stmt.bindLong(3, entity.getSteps());
        stmt.bindLong(4, entity.getCalorie());
        stmt.bindLong(5, entity.getDistance());
        stmt.bindLong(6, entity.getDuration());
        stmt.bindLong(7, entity.getTraining_effect_normal());
        stmt.bindLong(8, entity.getTraining_effect_warmUp());
        stmt.bindLong(9, entity.getTraining_effect_fatconsumption());
        stmt.bindLong(10, entity.getTraining_effect_aerobic());
        stmt.bindLong(11, entity.getTraining_effect_anaerobic());
        stmt.bindLong(12, entity.getTraining_effect_limit());
        stmt.bindLong(13, entity.getAverage_heart_rate());
        stmt.bindDouble(14, entity.getAverage_temperature());
        stmt.bindLong(15, entity.getAverage_altitude());

        String deviceMacAddress = entity.getDeviceMacAddress();
        if (deviceMacAddress != null) {
            stmt.bindString(16, deviceMacAddress);
        }
        stmt.bindLong(17, entity.getAvg_velocity());
        stmt.bindLong(18, entity.getAvg_pace());
        stmt.bindLong(19, entity.getAvg_pace_frequency());
        stmt.bindLong(20, entity.getE_type());
        stmt.bindLong(21, entity.getAverage_stride());
        stmt.bindLong(22, entity.getAverage_heart_rate_max());
        stmt.bindLong(23, entity.getAverage_heart_rate_min());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin. The key is the first of
        // them, so it is read at offset+0.
        return cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public TempMultiDataCache readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally, so their order must match the entity constructor's
        // parameter order and the column ordinals. Each value is read with the getter matching its
        // column type: getLong for the two time stamps, getFloat for temperature, getString with a
        // null check for the address, and getInt for the rest.
        TempMultiDataCache entity = new TempMultiDataCache(
                cursor.getLong(offset + 0), // begin_time_stamp
                cursor.getLong(offset + 1), // end_time_stamp
                cursor.getInt(offset + 2), // steps
                cursor.getInt(offset + 3), // calorie
                cursor.getInt(offset + 4), // distance
                cursor.getInt(offset + 5), // duration
                cursor.getInt(offset + 6), // training_effect_normal
                cursor.getInt(offset + 7), // training_effect_warmUp
                cursor.getInt(offset + 8), // training_effect_fatconsumption
                cursor.getInt(offset + 9), // training_effect_aerobic
                cursor.getInt(offset + 10), // training_effect_anaerobic
                cursor.getInt(offset + 11), // training_effect_limit
                cursor.getInt(offset + 12), // average_heart_rate
                cursor.getFloat(offset + 13), // average_temperature
                cursor.getInt(offset + 14), // average_altitude
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // deviceMacAddress
                cursor.getInt(offset + 16), // avg_velocity
                cursor.getInt(offset + 17), // avg_pace
                cursor.getInt(offset + 18), // avg_pace_frequency
                cursor.getInt(offset + 19), // e_type
                cursor.getInt(offset + 20), // average_stride
                cursor.getInt(offset + 21), // average_heart_rate_max
                cursor.getInt(offset + 22) // average_heart_rate_min
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, TempMultiDataCache entity, int offset) {
        // Fills an existing object in place from the same columns and offsets as the
        // constructor-based readEntity, overwriting every field including the key.
        entity.setBegin_time_stamp(cursor.getLong(offset + 0));
        entity.setEnd_time_stamp(cursor.getLong(offset + 1));
        entity.setSteps(cursor.getInt(offset + 2));
        entity.setCalorie(cursor.getInt(offset + 3));
        entity.setDistance(cursor.getInt(offset + 4));
        entity.setDuration(cursor.getInt(offset + 5));
        entity.setTraining_effect_normal(cursor.getInt(offset + 6));
        entity.setTraining_effect_warmUp(cursor.getInt(offset + 7));
        entity.setTraining_effect_fatconsumption(cursor.getInt(offset + 8));
        entity.setTraining_effect_aerobic(cursor.getInt(offset + 9));
        entity.setTraining_effect_anaerobic(cursor.getInt(offset + 10));
        entity.setTraining_effect_limit(cursor.getInt(offset + 11));
        entity.setAverage_heart_rate(cursor.getInt(offset + 12));
        entity.setAverage_temperature(cursor.getFloat(offset + 13));
        entity.setAverage_altitude(cursor.getInt(offset + 14));
        // Without the isNull check the cursor's getString behaviour on a NULL column would decide
        // the value. With it, a NULL column always becomes a null field.
        entity.setDeviceMacAddress(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAvg_velocity(cursor.getInt(offset + 16));
        entity.setAvg_pace(cursor.getInt(offset + 17));
        entity.setAvg_pace_frequency(cursor.getInt(offset + 18));
        entity.setE_type(cursor.getInt(offset + 19));
        entity.setAverage_stride(cursor.getInt(offset + 20));
        entity.setAverage_heart_rate_max(cursor.getInt(offset + 21));
        entity.setAverage_heart_rate_min(cursor.getInt(offset + 22));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(TempMultiDataCache entity, long rowId) {
        // Because "_id" aliases the rowid, the row id SQLite returns equals the begin time stamp
        // the entity already carried. For example, inserting begin_time_stamp 5000 yields rowId
        // 5000, so the setter leaves it unchanged.
        entity.setBegin_time_stamp(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(TempMultiDataCache entity) {
        // Only a null entity gives a null key. Otherwise the primitive field is boxed, so an
        // entity whose time stamp was never set gives a key of 0.
        if (entity != null) {
            return entity.getBegin_time_stamp();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(TempMultiDataCache entity) {
        // Every call throws. The key is a primitive long with no unset state, so there is nothing
        // to test.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
