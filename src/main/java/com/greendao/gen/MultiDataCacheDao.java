/*
 * Maps MultiDataCache objects to rows of the MULTI_DATA_CACHE SQLite table for greenDAO's
 * AbstractDao, which calls these methods to insert, load, update and key entities. Writing goes
 * through bindValues, which copies each field into a statement parameter. Reading goes through
 * readEntity, which pulls the same fields back from cursor columns. Both follow one column order,
 * fixed by the Property ordinals and the CREATE TABLE text. The begin timestamp is the row key,
 * and four record lists are kept as TEXT, turned to and from strings by converter instances that
 * writing and reading share.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evvirio.bluetooth.save_data.multidata.FreqRecordConvert;
import com.evvirio.bluetooth.save_data.multidata.FreqRecordItem;
import com.evvirio.bluetooth.save_data.multidata.GpsRecordConvert;
import com.evvirio.bluetooth.save_data.multidata.GpsRecordItem;
import com.evvirio.bluetooth.save_data.multidata.HeartRecordConver;
import com.evvirio.bluetooth.save_data.multidata.HeartRecordItem;
import com.evvirio.bluetooth.save_data.multidata.MultiDataCache;
import com.evvirio.bluetooth.save_data.multidata.PaceRecordConvert;
import com.evvirio.bluetooth.save_data.multidata.PaceRecordItem;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MULTI_DATA_CACHE".
*/
public class MultiDataCacheDao extends AbstractDao<MultiDataCache, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable, so queries and schema refer
     * to the same table.
     */
    public static final String TABLENAME = "MULTI_DATA_CACHE";

    /**
     * Properties of entity MultiDataCache.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the cursor index relative to offset and one less than the statement
         * bind index. Begin_time_stamp is the only key and maps to the _id column, so its value is
         * the SQLite row id.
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
        /**
         * The only floating-point field: stored as REAL, bound with bindDouble and read back with
         * getFloat.
         */
        public final static Property Average_temperature = new Property(13, float.class, "average_temperature", false, "AVERAGE_TEMPERATURE");
        public final static Property Average_altitude = new Property(14, int.class, "average_altitude", false, "AVERAGE_ALTITUDE");
        /**
         * First nullable column; every int and long field is declared NOT NULL in the table, and
         * only String-typed columns may hold NULL.
         */
        public final static Property DeviceMacAddress = new Property(15, String.class, "deviceMacAddress", false, "DEVICE_MAC_ADDRESS");
        public final static Property Avg_velocity = new Property(16, int.class, "avg_velocity", false, "AVG_VELOCITY");
        public final static Property Avg_pace = new Property(17, int.class, "avg_pace", false, "AVG_PACE");
        public final static Property Avg_pace_frequency = new Property(18, int.class, "avg_pace_frequency", false, "AVG_PACE_FREQUENCY");
        public final static Property E_type = new Property(19, int.class, "e_type", false, "E_TYPE");
        public final static Property Average_stride = new Property(20, int.class, "average_stride", false, "AVERAGE_STRIDE");
        public final static Property Average_heart_rate_max = new Property(21, int.class, "average_heart_rate_max", false, "AVERAGE_HEART_RATE_MAX");
        public final static Property Average_heart_rate_min = new Property(22, int.class, "average_heart_rate_min", false, "AVERAGE_HEART_RATE_MIN");
        public final static Property HlSportType = new Property(23, int.class, "hlSportType", false, "HL_SPORT_TYPE");
        /**
         * The four list properties have String as their stored type because the column holds the
         * converter's string form, not the list itself.
         */
        public final static Property HeartRecordItemList = new Property(24, String.class, "heartRecordItemList", false, "HEART_RECORD_ITEM_LIST");
        public final static Property PaceRecordItemList = new Property(25, String.class, "paceRecordItemList", false, "PACE_RECORD_ITEM_LIST");
        public final static Property FreqRecordItemList = new Property(26, String.class, "freqRecordItemList", false, "FREQ_RECORD_ITEM_LIST");
        public final static Property GpsRecordItemList = new Property(27, String.class, "gpsRecordItemList", false, "GPS_RECORD_ITEM_LIST");
    }

    /**
     * One converter per list column, created with the DAO and used by both bindValues overloads
     * and both readEntity methods; each turns its list into a string for storage and back into a
     * list on read.
     */
    private final HeartRecordConver heartRecordItemListConverter = new HeartRecordConver();
    private final PaceRecordConvert paceRecordItemListConverter = new PaceRecordConvert();
    private final FreqRecordConvert freqRecordItemListConverter = new FreqRecordConvert();
    private final GpsRecordConvert gpsRecordItemListConverter = new GpsRecordConvert();

    /**
     * Builds the DAO from its config alone, without a session.
     */
    public MultiDataCacheDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the config-only constructor but also links the DAO to the given DaoSession.
     */
    public MultiDataCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals and the bind and cursor indices; _id
        // is an INTEGER PRIMARY KEY, which makes it an alias of the SQLite row id.
        db.execSQL("CREATE TABLE " + constraint + "\"MULTI_DATA_CACHE\" (" +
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
                "\"AVERAGE_HEART_RATE_MIN\" INTEGER NOT NULL ," + // 22: average_heart_rate_min
                "\"HL_SPORT_TYPE\" INTEGER NOT NULL ," + // 23: hlSportType
                "\"HEART_RECORD_ITEM_LIST\" TEXT," + // 24: heartRecordItemList
                "\"PACE_RECORD_ITEM_LIST\" TEXT," + // 25: paceRecordItemList
                "\"FREQ_RECORD_ITEM_LIST\" TEXT," + // 26: freqRecordItemList
                "\"GPS_RECORD_ITEM_LIST\" TEXT);"); // 27: gpsRecordItemList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MULTI_DATA_CACHE\"";
        db.execSQL(sql);
    }

    /**
     * Writes every field into the statement's parameters 1 to 28, each at its ordinal plus one;
     * for example steps, ordinal 2, goes to index 3.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, MultiDataCache entity) {
        // Clearing first leaves every parameter NULL, so a nullable field skipped below is stored
        // as NULL rather than keeping a value bound for a previous entity on the same statement.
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
        // The float temperature is widened to double for the REAL column.
        stmt.bindDouble(14, entity.getAverage_temperature());
        stmt.bindLong(15, entity.getAverage_altitude());
 
        // A null address is not bound at all, so clearBindings leaves NULL in that column.
        String deviceMacAddress = entity.getDeviceMacAddress();
        if (deviceMacAddress != null) {
            stmt.bindString(16, deviceMacAddress);
        }
        // Binding resumes at 17 after the optional address at 16, so later indices do not shift
        // when the address is null.
        stmt.bindLong(17, entity.getAvg_velocity());
        stmt.bindLong(18, entity.getAvg_pace());
        stmt.bindLong(19, entity.getAvg_pace_frequency());
        stmt.bindLong(20, entity.getE_type());
        stmt.bindLong(21, entity.getAverage_stride());
        stmt.bindLong(22, entity.getAverage_heart_rate_max());
        stmt.bindLong(23, entity.getAverage_heart_rate_min());
        stmt.bindLong(24, entity.getHlSportType());
 
        // A null list stays NULL in the column; a non-null list, even an empty one, is stored as
        // whatever string its converter returns.
        List<HeartRecordItem> heartRecordItemList = entity.getHeartRecordItemList();
        if (heartRecordItemList != null) {
            stmt.bindString(25, heartRecordItemListConverter.convertToDatabaseValue(heartRecordItemList));
        }
 
        List<PaceRecordItem> paceRecordItemList = entity.getPaceRecordItemList();
        if (paceRecordItemList != null) {
            stmt.bindString(26, paceRecordItemListConverter.convertToDatabaseValue(paceRecordItemList));
        }
 
        List<FreqRecordItem> freqRecordItemList = entity.getFreqRecordItemList();
        if (freqRecordItemList != null) {
            stmt.bindString(27, freqRecordItemListConverter.convertToDatabaseValue(freqRecordItemList));
        }
 
        List<GpsRecordItem> gpsRecordItemList = entity.getGpsRecordItemList();
        if (gpsRecordItemList != null) {
            stmt.bindString(28, gpsRecordItemListConverter.convertToDatabaseValue(gpsRecordItemList));
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for Android's own SQLiteStatement; the two
     * must keep identical indices and null handling.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, MultiDataCache entity) {
        // Reset for the same NULL reason as in the other overload.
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
        stmt.bindLong(24, entity.getHlSportType());
 
        // List parameters 25 to 28 go through the same converter instances as in the other
        // overload.
        List<HeartRecordItem> heartRecordItemList = entity.getHeartRecordItemList();
        if (heartRecordItemList != null) {
            stmt.bindString(25, heartRecordItemListConverter.convertToDatabaseValue(heartRecordItemList));
        }
 
        List<PaceRecordItem> paceRecordItemList = entity.getPaceRecordItemList();
        if (paceRecordItemList != null) {
            stmt.bindString(26, paceRecordItemListConverter.convertToDatabaseValue(paceRecordItemList));
        }
 
        List<FreqRecordItem> freqRecordItemList = entity.getFreqRecordItemList();
        if (freqRecordItemList != null) {
            stmt.bindString(27, freqRecordItemListConverter.convertToDatabaseValue(freqRecordItemList));
        }
 
        List<GpsRecordItem> gpsRecordItemList = entity.getGpsRecordItemList();
        if (gpsRecordItemList != null) {
            stmt.bindString(28, gpsRecordItemListConverter.convertToDatabaseValue(gpsRecordItemList));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, the _id value at offset.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MultiDataCache readEntity(Cursor cursor, int offset) {
        // Builds the entity from one cursor row whose columns for this table start at offset, so
        // with offset 5 the steps column is read from index 7. NOT NULL columns are read directly,
        // while nullable ones are checked with isNull first.
        MultiDataCache entity = new MultiDataCache(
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
            cursor.getInt(offset + 22), // average_heart_rate_min
            cursor.getInt(offset + 23), // hlSportType
            cursor.isNull(offset + 24) ? null : heartRecordItemListConverter.convertToEntityProperty(cursor.getString(offset + 24)), // heartRecordItemList
            cursor.isNull(offset + 25) ? null : paceRecordItemListConverter.convertToEntityProperty(cursor.getString(offset + 25)), // paceRecordItemList
            cursor.isNull(offset + 26) ? null : freqRecordItemListConverter.convertToEntityProperty(cursor.getString(offset + 26)), // freqRecordItemList
            cursor.isNull(offset + 27) ? null : gpsRecordItemListConverter.convertToEntityProperty(cursor.getString(offset + 27)) // gpsRecordItemList
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MultiDataCache entity, int offset) {
        // Refills an existing entity in place using the same column layout as the constructor
        // path, so both readers must change together.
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
        entity.setDeviceMacAddress(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAvg_velocity(cursor.getInt(offset + 16));
        entity.setAvg_pace(cursor.getInt(offset + 17));
        entity.setAvg_pace_frequency(cursor.getInt(offset + 18));
        entity.setE_type(cursor.getInt(offset + 19));
        entity.setAverage_stride(cursor.getInt(offset + 20));
        entity.setAverage_heart_rate_max(cursor.getInt(offset + 21));
        entity.setAverage_heart_rate_min(cursor.getInt(offset + 22));
        entity.setHlSportType(cursor.getInt(offset + 23));
        // A NULL list column gives a null list; otherwise the stored string goes back through the
        // matching converter.
        entity.setHeartRecordItemList(cursor.isNull(offset + 24) ? null : heartRecordItemListConverter.convertToEntityProperty(cursor.getString(offset + 24)));
        entity.setPaceRecordItemList(cursor.isNull(offset + 25) ? null : paceRecordItemListConverter.convertToEntityProperty(cursor.getString(offset + 25)));
        entity.setFreqRecordItemList(cursor.isNull(offset + 26) ? null : freqRecordItemListConverter.convertToEntityProperty(cursor.getString(offset + 26)));
        entity.setGpsRecordItemList(cursor.isNull(offset + 27) ? null : gpsRecordItemListConverter.convertToEntityProperty(cursor.getString(offset + 27)));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(MultiDataCache entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY and bindValues binds the begin timestamp to it,
        // the returned row id equals that timestamp, so this writes back the same value and
        // returns it as the key.
        entity.setBegin_time_stamp(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MultiDataCache entity) {
        // A null entity yields a null key instead of throwing; otherwise the primitive timestamp
        // is boxed.
        if(entity != null) {
            return entity.getBegin_time_stamp();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MultiDataCache entity) {
        // Always throws, so callers must rely on getKey; the key is a primitive long and has no
        // unset state to test for.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on stored MultiDataCache rows.
        return true;
    }
    
}
