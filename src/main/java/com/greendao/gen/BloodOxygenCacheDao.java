/*
 * Maps BloodOxygenCache entities to rows of the BLOOD_OXYGEN_CACHE table for greenDAO's
 * AbstractDao, which calls these hooks when it inserts, loads and updates rows. recordDate is the
 * row's INTEGER PRIMARY KEY "_id", so each recordDate value names exactly one row. The list of
 * Spo2RecordItem is stored as one TEXT column, and OxygenConvert turns it into text and back. The
 * Properties ordinals, the createTable column order, the bind indexes (ordinal plus one) and the
 * cursor reads (offset plus ordinal) must all agree, so changing any one of them means changing
 * all of them.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evvirio.bluetooth.save_data.oxygendata.BloodOxygenCache;
import com.evvirio.bluetooth.save_data.oxygendata.OxygenConvert;
import com.evvirio.bluetooth.save_data.oxygendata.Spo2RecordItem;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BLOOD_OXYGEN_CACHE".
*/
public class BloodOxygenCacheDao extends AbstractDao<BloodOxygenCache, Long> {

    public static final String TABLENAME = "BLOOD_OXYGEN_CACHE";

    /**
     * Properties of entity BloodOxygenCache.
    */
    public static class Properties {
        /**
         * The key flag is true and the column is "_id" at ordinal 0, which is why readKey and
         * readEntity read the key at offset + 0.
         */
        public final static Property RecordDate = new Property(0, long.class, "recordDate", true, "_id");
        public final static Property DeviceMacAddress = new Property(1, String.class, "deviceMacAddress", false, "DEVICE_MAC_ADDRESS");
        public final static Property BloodDataList = new Property(2, String.class, "bloodDataList", false, "BLOOD_DATA_LIST");
        /**
         * Both SpO2 bounds are primitive ints, so their columns are NOT NULL and bindValues always
         * binds them.
         */
        public final static Property MaxSpo2 = new Property(3, int.class, "maxSpo2", false, "MAX_SPO2");
        public final static Property MinSpo2 = new Property(4, int.class, "minSpo2", false, "MIN_SPO2");
    }

    /**
     * One converter instance serves both bindValues (list to text) and readEntity (text to list).
     */
    private final OxygenConvert bloodDataListConverter = new OxygenConvert();

    public BloodOxygenCacheDao(DaoConfig config) {
        super(config);
    }
    
    public BloodOxygenCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, "IF NOT EXISTS " is added, so calling this when the table already
        // exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Keep this column order the same as the Properties ordinals, because the readers fetch
        // columns by position.
        db.execSQL("CREATE TABLE " + constraint + "\"BLOOD_OXYGEN_CACHE\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: recordDate
                "\"DEVICE_MAC_ADDRESS\" TEXT," + // 1: deviceMacAddress
                "\"BLOOD_DATA_LIST\" TEXT," + // 2: bloodDataList
                "\"MAX_SPO2\" INTEGER NOT NULL ," + // 3: maxSpo2
                "\"MIN_SPO2\" INTEGER NOT NULL );"); // 4: minSpo2
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLOOD_OXYGEN_CACHE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BloodOxygenCache entity) {
        // Clearing first matters when a statement is reused: a field skipped below because it is
        // null must be stored as NULL, not as the previous entity's value.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRecordDate());
 
        String deviceMacAddress = entity.getDeviceMacAddress();
        if (deviceMacAddress != null) {
            stmt.bindString(2, deviceMacAddress);
        }
 
        // A null list is left unbound and becomes NULL, and the converter runs only on a non-null
        // list.
        List<Spo2RecordItem> bloodDataList = entity.getBloodDataList();
        if (bloodDataList != null) {
            stmt.bindString(3, bloodDataListConverter.convertToDatabaseValue(bloodDataList));
        }
        // The int values are widened to long for bindLong.
        stmt.bindLong(4, entity.getMaxSpo2());
        stmt.bindLong(5, entity.getMinSpo2());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BloodOxygenCache entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRecordDate());
 
        String deviceMacAddress = entity.getDeviceMacAddress();
        if (deviceMacAddress != null) {
            stmt.bindString(2, deviceMacAddress);
        }
 
        List<Spo2RecordItem> bloodDataList = entity.getBloodDataList();
        if (bloodDataList != null) {
            stmt.bindString(3, bloodDataListConverter.convertToDatabaseValue(bloodDataList));
        }
        stmt.bindLong(4, entity.getMaxSpo2());
        stmt.bindLong(5, entity.getMinSpo2());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BloodOxygenCache readEntity(Cursor cursor, int offset) {
        // The offset is the index of this entity's first column in the cursor row. The TEXT
        // columns are null-checked, while the NOT NULL int columns are read directly.
        BloodOxygenCache entity = new BloodOxygenCache(
            cursor.getLong(offset + 0), // recordDate
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceMacAddress
            cursor.isNull(offset + 2) ? null : bloodDataListConverter.convertToEntityProperty(cursor.getString(offset + 2)), // bloodDataList
            cursor.getInt(offset + 3), // maxSpo2
            cursor.getInt(offset + 4) // minSpo2
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BloodOxygenCache entity, int offset) {
        // Refills an existing entity in place, with the same column mapping as the constructor
        // path.
        entity.setRecordDate(cursor.getLong(offset + 0));
        entity.setDeviceMacAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBloodDataList(cursor.isNull(offset + 2) ? null : bloodDataListConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setMaxSpo2(cursor.getInt(offset + 3));
        entity.setMinSpo2(cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(BloodOxygenCache entity, long rowId) {
        // Because "_id" is INTEGER PRIMARY KEY, SQLite uses it as the rowid. Inserting recordDate
        // 5 therefore returns rowId 5, and the entity keeps 5.
        entity.setRecordDate(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BloodOxygenCache entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getRecordDate();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BloodOxygenCache entity) {
        // recordDate is a primitive long, so an entity never lacks a key. This method throws on
        // every call.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
