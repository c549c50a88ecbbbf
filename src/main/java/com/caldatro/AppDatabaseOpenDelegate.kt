/*
 * Builds, drops and checks the layout of a 23-table SQLite database through the Room library's
 * open-delegate hooks. The library calls createAllTables on a new file, dropAllTables when it
 * rebuilds the database, onPreMigrate before migrations and onValidateSchema to compare each live
 * table with the column list built here. The same 23 tables appear three times: in creation,
 * dropping and validation, in the same order. Each table's CREATE statement and its validation
 * entries must change together, or a database built by one is rejected by the other. The only
 * state held is the database object passed to the constructor, used just when a connection opens.
 */
package com.caldatro

import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

/**
 * Passes the base class a schema version of 47 and two hash strings. The first hash is also
 * written into room_master_table by createAllTables, so the two copies must stay
 * character-for-character identical. The database object is kept only so onOpen can start its
 * invalidation tracking.
 */
internal class AppDatabaseOpenDelegate(private val database: AppDatabase_Impl) : RoomOpenDelegate(47, "c6dff14be8eb485020e6b8f2fe33453a", "34c7251d88433a694ba07cf79f9d0c82") {

    /**
     * Issues one CREATE TABLE IF NOT EXISTS per table and then records the identity string, all on
     * the connection it is handed. Because of IF NOT EXISTS a second run leaves existing tables
     * and their rows alone. It also leaves an existing table unchanged when that table's shape
     * differs from the statement here; only onValidateSchema notices that case.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // md5 is a TEXT NOT NULL key, so there is one row per distinct md5 string and a second
        // plain INSERT of the same md5 fails on the primary key. data_type, nav_sys and size are
        // NOT NULL integers, so every row must supply them, while url, name and ver_time may be
        // null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `GPS_FILE` (`md5` TEXT NOT NULL, `url` TEXT, `name` TEXT, `ver_time` TEXT, `data_type` INTEGER NOT NULL, `nav_sys` INTEGER NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`md5`))",
                )

        // `_id` is a lone INTEGER primary key without NOT NULL, which in SQLite makes it an alias
        // of the rowid: inserting null there stores the row under a number SQLite picks, usually
        // one more than the largest existing id. Every other INTEGER column and the single REAL
        // column, SLEEP_TARGET, are NOT NULL, while all TEXT columns accept null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `USER_INFO` (`_id` INTEGER, `USER_ID` INTEGER NOT NULL, `COUNTRY_CODE` TEXT, `COUNTRY_NAME` TEXT, `USER_PHONE` TEXT, `PASSWORD` TEXT, `NICK_NAME` TEXT, `DEVICE_TYPE` TEXT, `AVATAR` TEXT, `SEX` INTEGER NOT NULL, `HEART_RATE` TEXT, `LEVEL` TEXT, `PSY` TEXT, `SA_O2` TEXT, `SLEEP` TEXT, `WAIST_LINE` TEXT, `HIP_LINE` TEXT, `SMS_CODE` TEXT, `STEP_TARGET` TEXT, `KCAL_TARGET` INTEGER NOT NULL, `SPORT_TIME_TARGET` INTEGER NOT NULL, `WEIGHT` TEXT, `INIT_WEIGHT` INTEGER NOT NULL, `TARGET_WEIGHT` INTEGER NOT NULL, `STATURE` TEXT, `BIRTH` TEXT, `AGE` INTEGER NOT NULL, `LOGIN_TYPE` TEXT, `IDENTIFIER` TEXT, `SLEEP_TARGET` REAL NOT NULL, `DISTANCE_TARGET` INTEGER NOT NULL, PRIMARY KEY(`_id`))",
                )

        // Keyed by RECORD_DATE, so one row per distinct value. Like USER_INFO's `_id`, it is a
        // nullable lone INTEGER key and so acts as the rowid. ITEMS is free TEXT whose content the
        // database does not check.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SP_O2_ENTITY` (`RECORD_DATE` INTEGER, `MAX_SPO2` INTEGER NOT NULL, `MIN_SPO2` INTEGER NOT NULL, `ITEMS` TEXT, PRIMARY KEY(`RECORD_DATE`))",
                )

        // Same RECORD_DATE key pattern. MAX_MET and IS_UPLOAD are NOT NULL integers, so every row
        // must supply both, even a row holding only a date.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VO2MAX_ENTITY` (`RECORD_DATE` INTEGER, `MAX_MET` INTEGER NOT NULL, `IS_UPLOAD` INTEGER NOT NULL, PRIMARY KEY(`RECORD_DATE`))",
                )

        // Same RECORD_DATE key pattern. MAX, MIN and AVG are plain NOT NULL integers with no CHECK
        // clause, so the database accepts any values in any order. Any ordering between them
        // depends on whatever writes the rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `STRESS_ENTITY` (`RECORD_DATE` INTEGER, `MAX` INTEGER NOT NULL, `MIN` INTEGER NOT NULL, `AVG` INTEGER NOT NULL, `ITEMS` TEXT, PRIMARY KEY(`RECORD_DATE`))",
                )

        // Keyed by the TEXT ADDRESS, which must be non-null. Two rows with the same ADDRESS string
        // cannot coexist. LATITUDE and LONGITUDE are NOT NULL REAL, so a row without a known
        // position still has to store some number. The HAS_ columns are INTEGER, since SQLite has
        // no separate boolean type.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BOUNDED_DEVICE` (`ADDRESS` TEXT NOT NULL, `NAME` TEXT, `TYPE` INTEGER NOT NULL, `PID` INTEGER NOT NULL, `LATITUDE` REAL NOT NULL, `LONGITUDE` REAL NOT NULL, `BROADCAST_COUNT` TEXT, `LOCATIONS` TEXT, `HAS_EAR_TEST` INTEGER NOT NULL, `HAS_RESET` INTEGER NOT NULL, `HAS_LOW_LATENCY` INTEGER NOT NULL, `WATCH_COLOR` INTEGER NOT NULL, `WATCH_BATTERY_INFO` INTEGER NOT NULL, `WATCH_ADDRESS` TEXT, PRIMARY KEY(`ADDRESS`))",
                )

        // TEXT key ID. Every other column, including IS_USED_DAYLIGHT_SAVING_TIME and the
        // daylight-saving start and end times, is nullable TEXT, so the database keeps them as
        // strings and does no date or boolean checking on them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CLOCK_CITY_TABLE` (`ID` TEXT NOT NULL, `CITY_CN` TEXT, `CITY_EN` TEXT, `CITY_CODE` TEXT, `DAYLIGHT_SAVING_END_TIME` TEXT, `DAYLIGHT_SAVING_START_TIME` TEXT, `IS_USED_DAYLIGHT_SAVING_TIME` TEXT, `TIME_ZONE` TEXT, `TIME_ZONE_NAME` TEXT, PRIMARY KEY(`ID`))",
                )

        // ID is a TEXT NOT NULL key rather than an INTEGER, so SQLite assigns no number; each row
        // must bring its own unique string. ADDRESS is an ordinary nullable column here, so
        // several rows may share one ADDRESS, unlike the tables that use ADDRESS as their key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ALARM_ENTITY` (`ID` TEXT NOT NULL, `ADDRESS` TEXT, `TURN` INTEGER NOT NULL, `NAME` TEXT, `TIME` TEXT, `ENABLE` INTEGER NOT NULL, `REPEATE` INTEGER NOT NULL, `TIMESTAMP` INTEGER NOT NULL, PRIMARY KEY(`ID`))",
                )

        // Keyed by ADDRESS, so this table holds at most one row per ADDRESS value. A plain INSERT
        // of an ADDRESS already present fails on the key, so storing new settings for the same
        // ADDRESS has to update or replace the row. Apart from the key, only START_TIME and
        // END_TIME may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `STAND_REMINDER_ENTITY` (`ADDRESS` TEXT NOT NULL, `START_TIME` TEXT, `END_TIME` TEXT, `SIT_DURTION` INTEGER NOT NULL, `ENABLE` INTEGER NOT NULL, `NOT_DISTURB_ENABLE` INTEGER NOT NULL, `REPEATE` INTEGER NOT NULL, PRIMARY KEY(`ADDRESS`))",
                )

        // RECORD_DATE is the only key, so BLE_ADDRESS takes no part in uniqueness: rows from two
        // different BLE_ADDRESS values with the same RECORD_DATE collide on the key. All totals
        // and DATA_SOURCE are NOT NULL, while the eight TEXT columns, from BLE_ADDRESS to
        // DISTANCE_ITEMS, are nullable.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `STEP_DATA_ENTITY` (`RECORD_DATE` INTEGER, `BLE_ADDRESS` TEXT, `TOTAL_STEPS` INTEGER NOT NULL, `TOTAL_DUR` INTEGER NOT NULL, `TOTAL_DISTANCE` REAL NOT NULL, `TOTAL_KCAL` REAL NOT NULL, `BASE_STEPS` INTEGER NOT NULL, `ITEMS` TEXT, `TOTAL_TIME` INTEGER NOT NULL, `KCAL_ITEMS` TEXT, `SPORT_TIME_ITEMS` TEXT, `DATA_SOURCE` INTEGER NOT NULL, `ACTIVE_ITEMS` TEXT, `SPORT_STEPS` TEXT, `SPORT_KCAL_ITEMS` TEXT, `DISTANCE_ITEMS` TEXT, PRIMARY KEY(`RECORD_DATE`))",
                )

        // Keyed by START_TIME alone. It is a nullable lone INTEGER key and therefore the rowid, so
        // two sessions with the same START_TIME conflict even when BLE_ADDRESS differs. END_TIME
        // and DATA_SOURCE are the only other nullable INTEGER columns; every remaining INTEGER
        // column and DISTANCE are NOT NULL, and every TEXT column accepts null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SPORT_ENTITY` (`START_TIME` INTEGER, `BLE_ADDRESS` TEXT, `END_TIME` INTEGER, `DURATION` INTEGER NOT NULL, `TYPE` INTEGER NOT NULL, `STEPS` INTEGER NOT NULL, `CAL` INTEGER NOT NULL, `SPEED` INTEGER NOT NULL, `TARGET` TEXT, `DISTANCE` REAL NOT NULL, `HEARRATE_INTERVAL` INTEGER NOT NULL, `AVR_HEART_RATE` INTEGER NOT NULL, `MAX_HEART_RATE` INTEGER NOT NULL, `MIN_HEART_RATE` INTEGER NOT NULL, `SPORTCOUNTER` INTEGER NOT NULL, `SWIM_STYLE` INTEGER NOT NULL, `SWOLF` INTEGER NOT NULL, `TRIP_TIMES` INTEGER NOT NULL, `PADDLE_COUNT` INTEGER NOT NULL, `PADDLE_SPEED` INTEGER NOT NULL, `HEARTRATE` TEXT, `SPEED_ARRAY` TEXT, `SPACE_ARRAY` TEXT, `POINTS` TEXT, `COORD_TYPE` INTEGER NOT NULL, `POINTS_IS_LOAD` INTEGER NOT NULL, `IS_UPDATE` INTEGER NOT NULL, `IS_NO_ALL_DATA` INTEGER NOT NULL, `DATA_SOURCE` INTEGER, `AVG_STEP_FREQ` INTEGER NOT NULL, `AVG_STEP_STRIDE` INTEGER NOT NULL, `ASCENT` INTEGER NOT NULL, `DESCEND` INTEGER NOT NULL, `SWIMMING_POOL_LENGTH` INTEGER NOT NULL, `SWOLF_LIST` TEXT, `MAX_CONSECUTIVE_JUMPS` INTEGER NOT NULL, `ROPE_TRIPS_COUNTS` INTEGER NOT NULL, `MAX_MET` INTEGER NOT NULL, `IS_DELETE` INTEGER NOT NULL, `MOVING_TIME` INTEGER NOT NULL, `UNION_SPORT_KEY` TEXT, `PACE_LAP_LIST` TEXT, `EFFECT_INFO` TEXT, `SPORTS_LOAD` TEXT, `RECOVERY_TIME` INTEGER NOT NULL, `TRAINING_FEEL` TEXT, `PULL_TIME` INTEGER NOT NULL, `FREE_TIME` INTEGER NOT NULL, PRIMARY KEY(`START_TIME`))",
                )

        // START_TIME and END_TIME are TEXT here, unlike the INTEGER times in SPORT_ENTITY and
        // HRV_TABLE, so ordering them in SQL compares strings, not numbers. The last three columns
        // use camelCase names, and the validation entries must spell them in exactly the same
        // case.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SLEEP_DATA_ENTITY` (`RECORD_DATE` INTEGER, `BLE_ADDRESS` TEXT, `START_TIME` TEXT, `END_TIME` TEXT, `TOTAL_MINUTES` INTEGER NOT NULL, `LIGHT_SLEEP_MINUTES` INTEGER NOT NULL, `DEEP_SLEEP_MINUTES` INTEGER NOT NULL, `AWAKE_SLEEP_MINUTES` INTEGER NOT NULL, `AWAKE_TIMES` INTEGER NOT NULL, `ITEMS` TEXT, `REM_SLEEP_MINUTES` INTEGER NOT NULL, `sleepScore` INTEGER NOT NULL, `napDetails` TEXT, `isUpdate` INTEGER NOT NULL, PRIMARY KEY(`RECORD_DATE`))",
                )

        // Same nullable RECORD_DATE rowid key. ITEMS and NEW_ITEMS are separate nullable TEXT
        // columns. The three heart-rate figures and LAST_HR_TIME are NOT NULL integers that every
        // row must supply.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `HEART_RATE_DATA_ENTITY` (`RECORD_DATE` INTEGER, `BLE_ADDRESS` TEXT, `MAX_HEART_RATE` INTEGER NOT NULL, `MIN_HEART_RATE` INTEGER NOT NULL, `AVERAGE_HEART_RATE` INTEGER NOT NULL, `ITEMS` TEXT, `NEW_ITEMS` TEXT, `LAST_HR_TIME` INTEGER NOT NULL, PRIMARY KEY(`RECORD_DATE`))",
                )

        // Keyed by ADDRESS like STAND_REMINDER_ENTITY, with the same START_TIME, END_TIME, ENABLE
        // and REPEATE columns but without that table's sitting and not-disturb fields. At most one
        // row per ADDRESS.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NO_DISTURB_MODE_ENTITY` (`ADDRESS` TEXT NOT NULL, `START_TIME` TEXT, `END_TIME` TEXT, `ENABLE` INTEGER NOT NULL, `REPEATE` INTEGER NOT NULL, PRIMARY KEY(`ADDRESS`))",
                )

        // One row per ADDRESS. Besides the key, ENABLE is the only NOT NULL column; LANGUAGE,
        // ITEMS and OTHERS_OPEN may all be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MSG_NOTIFY_ENTITY` (`ADDRESS` TEXT NOT NULL, `LANGUAGE` TEXT, `ENABLE` INTEGER NOT NULL, `ITEMS` TEXT, `OTHERS_OPEN` TEXT, PRIMARY KEY(`ADDRESS`))",
                )

        // `_id` is again a lone INTEGER key, but this time it is declared NOT NULL, and its
        // validation entry carries notNull true to match. The two date columns are nullable
        // INTEGER, and the four date lists are nullable TEXT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CALENDAR_HISTROY_RECORD_ENDITY` (`_id` INTEGER NOT NULL, `START_DATE` INTEGER, `END_DATE` INTEGER, `STEP_DATE_LIST` TEXT, `SLEEP_DATE_LIST` TEXT, `HRM_DATE_LIST` TEXT, `SPO2_DATE_LIST` TEXT, PRIMARY KEY(`_id`))",
                )

        // Every column is NOT NULL, including the key currentDate, so an insert must supply all
        // five values. This is the only table here whose key column has a camelCase name.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PHYSIOLOGY_TABLE` (`currentDate` INTEGER NOT NULL, `CURRENT_STATE` INTEGER NOT NULL, `INDEX_OF_PERIOD` INTEGER NOT NULL, `IS_PERIOD_START` INTEGER NOT NULL, `IS_PERIOD_END` INTEGER NOT NULL, PRIMARY KEY(`currentDate`))",
                )

        // Same columns in the same order as ALARM_ENTITY, plus TYPE, which is NOT NULL TEXT; a row
        // without TYPE fails to insert. The key is again a TEXT ID the writer supplies.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `REMINDER_ENTITY` (`ID` TEXT NOT NULL, `ADDRESS` TEXT, `TURN` INTEGER NOT NULL, `NAME` TEXT, `TIME` TEXT, `ENABLE` INTEGER NOT NULL, `REPEATE` INTEGER NOT NULL, `TIMESTAMP` INTEGER NOT NULL, `TYPE` TEXT NOT NULL, PRIMARY KEY(`ID`))",
                )

        // The only composite key here: a row is identified by the pair (projectNo, dialPlateId).
        // For example, ('p1','d1') and ('p1','d2') can coexist, but a second ('p1','d1')
        // conflicts. Every column except otherConfig is NOT NULL, including the three icon and
        // file strings.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentDialPlateTable` (`projectNo` TEXT NOT NULL, `dialPlateId` TEXT NOT NULL, `type` INTEGER NOT NULL, `dialPlateName` TEXT NOT NULL, `dialPlateIcon` TEXT NOT NULL, `dialPlateIcon1` TEXT NOT NULL, `dialPlateFile` TEXT NOT NULL, `dialPlateSize` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `otherConfig` TEXT, `styleType` INTEGER NOT NULL, PRIMARY KEY(`projectNo`, `dialPlateId`))",
                )

        // Keyed by RECORD_TIME, not RECORD_DATE, as a NOT NULL INTEGER, so one row per RECORD_TIME
        // value. WEIGHT and BMI are NOT NULL REAL, and IS_UPLOAD and IS_DEL are NOT NULL integers.
        // TIME_ZONE and NET_ID may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WEIGHT_ENTITY` (`RECORD_TIME` INTEGER NOT NULL, `WEIGHT` REAL NOT NULL, `BMI` REAL NOT NULL, `IS_UPLOAD` INTEGER NOT NULL, `IS_DEL` INTEGER NOT NULL, `TIME_ZONE` TEXT, `NET_ID` TEXT, PRIMARY KEY(`RECORD_TIME`))",
                )

        // All nine TEXT columns from STEP to SUMMARY are NOT NULL. A writer with nothing to store
        // for one of them must still store some string, or the insert fails. BLE_ADDRESS is the
        // only nullable column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `HEALTH_ANALYSIS_ENTITY` (`RECORD_DATE` INTEGER NOT NULL, `BLE_ADDRESS` TEXT, `UPDATE_TIME` INTEGER NOT NULL, `DATA_SOURCE` INTEGER NOT NULL, `IS_UPLOAD` INTEGER NOT NULL, `STEP` TEXT NOT NULL, `HEART_RATE` TEXT NOT NULL, `SPO2` TEXT NOT NULL, `STRESS` TEXT NOT NULL, `BP` TEXT NOT NULL, `SLEEP` TEXT NOT NULL, `PAI` TEXT NOT NULL, `WEIGHT` TEXT NOT NULL, `SUMMARY` TEXT NOT NULL, PRIMARY KEY(`RECORD_DATE`))",
                )

        // START_TIME and END_TIME are NOT NULL INTEGER here, not TEXT as in SLEEP_DATA_ENTITY.
        // Only BLE_ADDRESS and HRV_LIST may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `HRV_TABLE` (`RECORD_DATE` INTEGER NOT NULL, `BLE_ADDRESS` TEXT, `START_TIME` INTEGER NOT NULL, `END_TIME` INTEGER NOT NULL, `AVG_HRV` INTEGER NOT NULL, `MAX_HRV` INTEGER NOT NULL, `MIN_HRV` INTEGER NOT NULL, `HRV_LIST` TEXT, PRIMARY KEY(`RECORD_DATE`))",
                )

        // Keyed by NOT NULL RECORD_DATE. UPDATE_TIME and the three PAI counts are NOT NULL
        // integers, and PAI_ITEM is nullable TEXT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VITALITY_INDEX_TABLE` (`RECORD_DATE` INTEGER NOT NULL, `BLE_ADDRESS` TEXT, `UPDATE_TIME` INTEGER NOT NULL, `LOW_PAI` INTEGER NOT NULL, `MEDIUM_PAI` INTEGER NOT NULL, `HIGH_PAI` INTEGER NOT NULL, `PAI_ITEM` TEXT, PRIMARY KEY(`RECORD_DATE`))",
                )

        // This bookkeeping table sits outside the 23 application tables: dropAllTables never drops
        // it and onValidateSchema never checks it. Its INTEGER id is its only key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                )

        // INSERT OR REPLACE keeps a single row with id 42, so rerunning createAllTables overwrites
        // that row instead of adding a second one. The string must equal the constructor's first
        // hash argument, because the library compares the stored value with that argument when
        // opening the database.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6dff14be8eb485020e6b8f2fe33453a')",
                )
    }

    /**
     * Drops the 23 application tables in the order they were created, each with IF EXISTS, so a
     * table that is already missing is skipped instead of raising an error. All rows in the
     * dropped tables are lost. room_master_table stays; a following createAllTables overwrites its
     * row.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `GPS_FILE`")
        connection.execSQL("DROP TABLE IF EXISTS `USER_INFO`")
        connection.execSQL("DROP TABLE IF EXISTS `SP_O2_ENTITY`")
        connection.execSQL("DROP TABLE IF EXISTS `VO2MAX_ENTITY`")
        connection.execSQL("DROP TABLE IF EXISTS `STRESS_ENTITY`")
        connection.execSQL("DROP TABLE IF EXISTS `BOUNDED_DEVICE`")
        connection.execSQL("DROP TABLE IF EXISTS `CLOCK_CITY_TABLE`")
        connection.execSQL("DROP TABLE IF EXISTS `ALARM_ENTITY`")
        connection.execSQL("DROP TABLE IF EXISTS `STAND_REMINDER_ENTITY`")
        connection.execSQL("DROP TABLE IF EXISTS `STEP_DATA_ENTITY`")
        connection.execSQL("DROP TABLE IF EXISTS `SPORT_ENTITY`")
        connection.execSQL("DROP TABLE IF EXISTS `SLEEP_DATA_ENTITY`")
        connection.execSQL("DROP TABLE IF EXISTS `HEART_RATE_DATA_ENTITY`")
        connection.execSQL("DROP TABLE IF EXISTS `NO_DISTURB_MODE_ENTITY`")
        connection.execSQL("DROP TABLE IF EXISTS `MSG_NOTIFY_ENTITY`")
        connection.execSQL("DROP TABLE IF EXISTS `CALENDAR_HISTROY_RECORD_ENDITY`")
        connection.execSQL("DROP TABLE IF EXISTS `PHYSIOLOGY_TABLE`")
        connection.execSQL("DROP TABLE IF EXISTS `REMINDER_ENTITY`")
        connection.execSQL("DROP TABLE IF EXISTS `RecentDialPlateTable`")
        connection.execSQL("DROP TABLE IF EXISTS `WEIGHT_ENTITY`")
        connection.execSQL("DROP TABLE IF EXISTS `HEALTH_ANALYSIS_ENTITY`")
        connection.execSQL("DROP TABLE IF EXISTS `HRV_TABLE`")
        // Last drop of the list. A table added to createAllTables also needs a line here;
        // otherwise it survives a rebuild in its old shape, because CREATE TABLE IF NOT EXISTS
        // then leaves it as it is.
        connection.execSQL("DROP TABLE IF EXISTS `VITALITY_INDEX_TABLE`")
    }

    /**
     * Runs after createAllTables on a new database. It is empty, so no seed rows are written and
     * every table starts with no rows.
     */
    public override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Hands each newly opened connection to the database object so its invalidation tracker can
     * watch these tables for changes. This is the only place the database field is used.
     */
    public override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    /**
     * Removes the library's full-text-search sync triggers before migrations run, so migration
     * statements that rebuild tables do not fire stale triggers. None of the 23 tables that
     * createAllTables builds is a full-text table, so this schema adds none of its own.
     */
    public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * Empty: nothing extra runs after migrations. The check of the migrated tables is left to
     * onValidateSchema.
     */
    public override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * Checks the tables one at a time in creation order. For each one it builds the expected
     * TableInfo from the column entries written here, reads the live table's TableInfo from the
     * connection, and returns a failed result at the first mismatch, so later tables go unchecked.
     * For example, if USER_INFO lacks DISTANCE_TARGET, the message names USER_INFO, and nothing
     * after it is read. Only when all 23 match does it return success with no message.
     */
    public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Each column entry gives the name, declared type, NOT NULL flag, primary-key position (0
        // for a non-key column, 1 for the first key column), default value and origin. The map is
        // keyed by column name, and map equality ignores insertion order, so the column order in
        // the live table does not affect the result.
        val _columnsGpsFile: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // md5 carries notNull true and key position 1, matching `md5` TEXT NOT NULL and PRIMARY
        // KEY(`md5`) in createAllTables. Changing one side without the other makes this table fail
        // the check on every database built from the other side.
        _columnsGpsFile.put("md5", TableInfo.Column("md5", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGpsFile.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGpsFile.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGpsFile.put("ver_time", TableInfo.Column("ver_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The type strings use the same words as the CREATE statement, INTEGER, TEXT or REAL.
        // Changing a column to REAL in createAllTables but not here is enough to produce a
        // mismatch.
        _columnsGpsFile.put("data_type", TableInfo.Column("data_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGpsFile.put("nav_sys", TableInfo.Column("nav_sys", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGpsFile.put("size", TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets are empty, so the expected table has no foreign keys and lists no indices. A
        // foreign key added to the live table would therefore make this comparison fail unless it
        // is also listed here.
        val _foreignKeysGpsFile: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGpsFile: MutableSet<TableInfo.Index> = mutableSetOf()
        // The name given here must match both the CREATE statement and the name passed to read
        // below. It also appears in the failure message.
        val _infoGpsFile: TableInfo = TableInfo("GPS_FILE", _columnsGpsFile, _foreignKeysGpsFile, _indicesGpsFile)
        // read queries the live table's structure through the connection. A table that does not
        // exist reads back with no columns, which cannot equal this expected info, so a missing
        // table is reported as a mismatch rather than raising an error.
        val _existingGpsFile: TableInfo = read(connection, "GPS_FILE")
        // equals compares the table name, the column map, the foreign keys and the indices. Within
        // the column map, a column that differs in type, NOT NULL flag or key position counts as
        // different, and so does a column present on one side only.
        if (!_infoGpsFile.equals(_existingGpsFile)) {
            // The message has three parts: the table name, the entity class in parentheses, and
            // then the Expected and Found dumps. For example, it begins
            // "GPS_FILE(com.caldatro.lib_room.table.GpsFile)." A false result is what the library
            // turns into a failed open.
            return ValidationResult(false, "GPS_FILE(com.caldatro.lib_room.table.GpsFile).\n" +
                    " Expected:\n" + _infoGpsFile + "\n" +
                    " Found:\n" + _existingGpsFile)
        }
        // `_id` has notNull false at key position 1, mirroring the DDL, where the key column lacks
        // NOT NULL. Setting it to true here without changing the DDL would fail against any
        // database built by createAllTables.
        val _columnsUserInfo: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsUserInfo.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("USER_ID", TableInfo.Column("USER_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("COUNTRY_CODE", TableInfo.Column("COUNTRY_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("COUNTRY_NAME", TableInfo.Column("COUNTRY_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("USER_PHONE", TableInfo.Column("USER_PHONE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("PASSWORD", TableInfo.Column("PASSWORD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("NICK_NAME", TableInfo.Column("NICK_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("DEVICE_TYPE", TableInfo.Column("DEVICE_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("AVATAR", TableInfo.Column("AVATAR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("SEX", TableInfo.Column("SEX", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("HEART_RATE", TableInfo.Column("HEART_RATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("LEVEL", TableInfo.Column("LEVEL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("PSY", TableInfo.Column("PSY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("SA_O2", TableInfo.Column("SA_O2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("SLEEP", TableInfo.Column("SLEEP", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("WAIST_LINE", TableInfo.Column("WAIST_LINE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("HIP_LINE", TableInfo.Column("HIP_LINE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("SMS_CODE", TableInfo.Column("SMS_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("STEP_TARGET", TableInfo.Column("STEP_TARGET", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("KCAL_TARGET", TableInfo.Column("KCAL_TARGET", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("SPORT_TIME_TARGET", TableInfo.Column("SPORT_TIME_TARGET", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("WEIGHT", TableInfo.Column("WEIGHT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("INIT_WEIGHT", TableInfo.Column("INIT_WEIGHT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("TARGET_WEIGHT", TableInfo.Column("TARGET_WEIGHT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("STATURE", TableInfo.Column("STATURE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("BIRTH", TableInfo.Column("BIRTH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("AGE", TableInfo.Column("AGE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("LOGIN_TYPE", TableInfo.Column("LOGIN_TYPE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("IDENTIFIER", TableInfo.Column("IDENTIFIER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // SLEEP_TARGET is the only REAL entry of this table. Every INTEGER and REAL entry here
        // except `_id` has notNull true, and every TEXT entry has notNull false, matching the
        // CREATE statement one for one.
        _columnsUserInfo.put("SLEEP_TARGET", TableInfo.Column("SLEEP_TARGET", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInfo.put("DISTANCE_TARGET", TableInfo.Column("DISTANCE_TARGET", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserInfo: TableInfo = TableInfo("USER_INFO", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo)
        val _existingUserInfo: TableInfo = read(connection, "USER_INFO")
        if (!_infoUserInfo.equals(_existingUserInfo)) {
            return ValidationResult(false, "USER_INFO(com.caldatro.lib_room.table.UserInfoTable).\n" +
                    " Expected:\n" + _infoUserInfo + "\n" +
                    " Found:\n" + _existingUserInfo)
        }
        // Same layout as the other nullable RECORD_DATE tables: an INTEGER key with notNull false
        // at position 1, matching the rowid-style key in the DDL.
        val _columnsSpO2Entity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSpO2Entity.put("RECORD_DATE", TableInfo.Column("RECORD_DATE", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpO2Entity.put("MAX_SPO2", TableInfo.Column("MAX_SPO2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpO2Entity.put("MIN_SPO2", TableInfo.Column("MIN_SPO2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpO2Entity.put("ITEMS", TableInfo.Column("ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSpO2Entity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSpO2Entity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSpO2Entity: TableInfo = TableInfo("SP_O2_ENTITY", _columnsSpO2Entity, _foreignKeysSpO2Entity, _indicesSpO2Entity)
        val _existingSpO2Entity: TableInfo = read(connection, "SP_O2_ENTITY")
        if (!_infoSpO2Entity.equals(_existingSpO2Entity)) {
            return ValidationResult(false, "SP_O2_ENTITY(com.caldatro.lib_room.table.Spo2Table).\n" +
                    " Expected:\n" + _infoSpO2Entity + "\n" +
                    " Found:\n" + _existingSpO2Entity)
        }
        // Three columns. Each one must be present with the same type and nullability, and an extra
        // column in the live table also changes the column map and fails the comparison.
        val _columnsVo2MaxEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsVo2MaxEntity.put("RECORD_DATE", TableInfo.Column("RECORD_DATE", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVo2MaxEntity.put("MAX_MET", TableInfo.Column("MAX_MET", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVo2MaxEntity.put("IS_UPLOAD", TableInfo.Column("IS_UPLOAD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVo2MaxEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVo2MaxEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVo2MaxEntity: TableInfo = TableInfo("VO2MAX_ENTITY", _columnsVo2MaxEntity, _foreignKeysVo2MaxEntity, _indicesVo2MaxEntity)
        val _existingVo2MaxEntity: TableInfo = read(connection, "VO2MAX_ENTITY")
        if (!_infoVo2MaxEntity.equals(_existingVo2MaxEntity)) {
            return ValidationResult(false, "VO2MAX_ENTITY(com.caldatro.lib_room.table.Vo2MaxTable).\n" +
                    " Expected:\n" + _infoVo2MaxEntity + "\n" +
                    " Found:\n" + _existingVo2MaxEntity)
        }
        // The entries are named MAX, MIN and AVG exactly as in the DDL; the check matches column
        // names as plain strings.
        val _columnsStressEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsStressEntity.put("RECORD_DATE", TableInfo.Column("RECORD_DATE", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStressEntity.put("MAX", TableInfo.Column("MAX", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStressEntity.put("MIN", TableInfo.Column("MIN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStressEntity.put("AVG", TableInfo.Column("AVG", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStressEntity.put("ITEMS", TableInfo.Column("ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStressEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStressEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStressEntity: TableInfo = TableInfo("STRESS_ENTITY", _columnsStressEntity, _foreignKeysStressEntity, _indicesStressEntity)
        val _existingStressEntity: TableInfo = read(connection, "STRESS_ENTITY")
        if (!_infoStressEntity.equals(_existingStressEntity)) {
            return ValidationResult(false, "STRESS_ENTITY(com.caldatro.lib_room.table.StressTable).\n" +
                    " Expected:\n" + _infoStressEntity + "\n" +
                    " Found:\n" + _existingStressEntity)
        }
        // ADDRESS is a TEXT key with notNull true, unlike the INTEGER RECORD_DATE keys, which
        // carry notNull false. Each entry follows its own CREATE statement, not a common pattern.
        val _columnsBoundedDevice: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsBoundedDevice.put("ADDRESS", TableInfo.Column("ADDRESS", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBoundedDevice.put("NAME", TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBoundedDevice.put("TYPE", TableInfo.Column("TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBoundedDevice.put("PID", TableInfo.Column("PID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBoundedDevice.put("LATITUDE", TableInfo.Column("LATITUDE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBoundedDevice.put("LONGITUDE", TableInfo.Column("LONGITUDE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBoundedDevice.put("BROADCAST_COUNT", TableInfo.Column("BROADCAST_COUNT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBoundedDevice.put("LOCATIONS", TableInfo.Column("LOCATIONS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBoundedDevice.put("HAS_EAR_TEST", TableInfo.Column("HAS_EAR_TEST", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBoundedDevice.put("HAS_RESET", TableInfo.Column("HAS_RESET", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBoundedDevice.put("HAS_LOW_LATENCY", TableInfo.Column("HAS_LOW_LATENCY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBoundedDevice.put("WATCH_COLOR", TableInfo.Column("WATCH_COLOR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBoundedDevice.put("WATCH_BATTERY_INFO", TableInfo.Column("WATCH_BATTERY_INFO", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBoundedDevice.put("WATCH_ADDRESS", TableInfo.Column("WATCH_ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBoundedDevice: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBoundedDevice: MutableSet<TableInfo.Index> = mutableSetOf()
        // The arguments are wrapped across two lines, but the call is the same four-argument
        // TableInfo constructor as in the other blocks.
        val _infoBoundedDevice: TableInfo = TableInfo("BOUNDED_DEVICE", _columnsBoundedDevice, _foreignKeysBoundedDevice,
                _indicesBoundedDevice)
        val _existingBoundedDevice: TableInfo = read(connection, "BOUNDED_DEVICE")
        if (!_infoBoundedDevice.equals(_existingBoundedDevice)) {
            return ValidationResult(false, "BOUNDED_DEVICE(com.caldatro.lib_room.table.BoundedDeviceTable).\n" +
                    " Expected:\n" + _infoBoundedDevice + "\n" +
                    " Found:\n" + _existingBoundedDevice)
        }
        // All entries except ID are nullable TEXT; even the daylight-saving flag is stored and
        // checked as TEXT, not INTEGER.
        val _columnsClockCityTable: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsClockCityTable.put("ID", TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClockCityTable.put("CITY_CN", TableInfo.Column("CITY_CN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClockCityTable.put("CITY_EN", TableInfo.Column("CITY_EN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClockCityTable.put("CITY_CODE", TableInfo.Column("CITY_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClockCityTable.put("DAYLIGHT_SAVING_END_TIME", TableInfo.Column("DAYLIGHT_SAVING_END_TIME", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsClockCityTable.put("DAYLIGHT_SAVING_START_TIME", TableInfo.Column("DAYLIGHT_SAVING_START_TIME", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsClockCityTable.put("IS_USED_DAYLIGHT_SAVING_TIME", TableInfo.Column("IS_USED_DAYLIGHT_SAVING_TIME", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsClockCityTable.put("TIME_ZONE", TableInfo.Column("TIME_ZONE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsClockCityTable.put("TIME_ZONE_NAME", TableInfo.Column("TIME_ZONE_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysClockCityTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesClockCityTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoClockCityTable: TableInfo = TableInfo("CLOCK_CITY_TABLE", _columnsClockCityTable, _foreignKeysClockCityTable,
                _indicesClockCityTable)
        val _existingClockCityTable: TableInfo = read(connection, "CLOCK_CITY_TABLE")
        if (!_infoClockCityTable.equals(_existingClockCityTable)) {
            return ValidationResult(false, "CLOCK_CITY_TABLE(com.caldatro.lib_room.table.ClockCityTable).\n" +
                    " Expected:\n" + _infoClockCityTable + "\n" +
                    " Found:\n" + _existingClockCityTable)
        }
        // ID is a TEXT key with notNull true. TURN, ENABLE, REPEATE and TIMESTAMP are NOT NULL
        // integers, and the rest accept null.
        val _columnsAlarmEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsAlarmEntity.put("ID", TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarmEntity.put("ADDRESS", TableInfo.Column("ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarmEntity.put("TURN", TableInfo.Column("TURN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarmEntity.put("NAME", TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarmEntity.put("TIME", TableInfo.Column("TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarmEntity.put("ENABLE", TableInfo.Column("ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarmEntity.put("REPEATE", TableInfo.Column("REPEATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlarmEntity.put("TIMESTAMP", TableInfo.Column("TIMESTAMP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAlarmEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAlarmEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAlarmEntity: TableInfo = TableInfo("ALARM_ENTITY", _columnsAlarmEntity, _foreignKeysAlarmEntity, _indicesAlarmEntity)
        val _existingAlarmEntity: TableInfo = read(connection, "ALARM_ENTITY")
        if (!_infoAlarmEntity.equals(_existingAlarmEntity)) {
            return ValidationResult(false, "ALARM_ENTITY(com.caldatro.lib_room.table.AlarmTable).\n" +
                    " Expected:\n" + _infoAlarmEntity + "\n" +
                    " Found:\n" + _existingAlarmEntity)
        }
        // SIT_DURTION is spelled here exactly as in the CREATE statement. Because names are
        // matched as exact strings, renaming the column means changing this entry and
        // createAllTables together.
        val _columnsStandReminderEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsStandReminderEntity.put("ADDRESS", TableInfo.Column("ADDRESS", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandReminderEntity.put("START_TIME", TableInfo.Column("START_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandReminderEntity.put("END_TIME", TableInfo.Column("END_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandReminderEntity.put("SIT_DURTION", TableInfo.Column("SIT_DURTION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandReminderEntity.put("ENABLE", TableInfo.Column("ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStandReminderEntity.put("NOT_DISTURB_ENABLE", TableInfo.Column("NOT_DISTURB_ENABLE", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsStandReminderEntity.put("REPEATE", TableInfo.Column("REPEATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStandReminderEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStandReminderEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStandReminderEntity: TableInfo = TableInfo("STAND_REMINDER_ENTITY", _columnsStandReminderEntity,
                _foreignKeysStandReminderEntity, _indicesStandReminderEntity)
        val _existingStandReminderEntity: TableInfo = read(connection, "STAND_REMINDER_ENTITY")
        if (!_infoStandReminderEntity.equals(_existingStandReminderEntity)) {
            return ValidationResult(false, "STAND_REMINDER_ENTITY(com.caldatro.lib_room.table.StandReminderTable).\n" +
                    " Expected:\n" + _infoStandReminderEntity + "\n" +
                    " Found:\n" + _existingStandReminderEntity)
        }
        // DATA_SOURCE has notNull true in this table but false in SPORT_ENTITY below. The flag
        // follows each table's own DDL, so entries cannot be copied between the two tables
        // unchanged.
        val _columnsStepDataEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsStepDataEntity.put("RECORD_DATE", TableInfo.Column("RECORD_DATE", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStepDataEntity.put("BLE_ADDRESS", TableInfo.Column("BLE_ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStepDataEntity.put("TOTAL_STEPS", TableInfo.Column("TOTAL_STEPS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStepDataEntity.put("TOTAL_DUR", TableInfo.Column("TOTAL_DUR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStepDataEntity.put("TOTAL_DISTANCE", TableInfo.Column("TOTAL_DISTANCE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStepDataEntity.put("TOTAL_KCAL", TableInfo.Column("TOTAL_KCAL", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStepDataEntity.put("BASE_STEPS", TableInfo.Column("BASE_STEPS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStepDataEntity.put("ITEMS", TableInfo.Column("ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStepDataEntity.put("TOTAL_TIME", TableInfo.Column("TOTAL_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStepDataEntity.put("KCAL_ITEMS", TableInfo.Column("KCAL_ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStepDataEntity.put("SPORT_TIME_ITEMS", TableInfo.Column("SPORT_TIME_ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStepDataEntity.put("DATA_SOURCE", TableInfo.Column("DATA_SOURCE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStepDataEntity.put("ACTIVE_ITEMS", TableInfo.Column("ACTIVE_ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStepDataEntity.put("SPORT_STEPS", TableInfo.Column("SPORT_STEPS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStepDataEntity.put("SPORT_KCAL_ITEMS", TableInfo.Column("SPORT_KCAL_ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStepDataEntity.put("DISTANCE_ITEMS", TableInfo.Column("DISTANCE_ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStepDataEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStepDataEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStepDataEntity: TableInfo = TableInfo("STEP_DATA_ENTITY", _columnsStepDataEntity, _foreignKeysStepDataEntity,
                _indicesStepDataEntity)
        val _existingStepDataEntity: TableInfo = read(connection, "STEP_DATA_ENTITY")
        if (!_infoStepDataEntity.equals(_existingStepDataEntity)) {
            return ValidationResult(false, "STEP_DATA_ENTITY(com.caldatro.lib_room.table.StepDataTable).\n" +
                    " Expected:\n" + _infoStepDataEntity + "\n" +
                    " Found:\n" + _existingStepDataEntity)
        }
        // This is the widest table. START_TIME is the key at position 1 with notNull false, and
        // END_TIME and DATA_SOURCE are the other nullable INTEGER entries. A change to any of
        // these entries needs the matching change in the long CREATE statement.
        val _columnsSportEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSportEntity.put("START_TIME", TableInfo.Column("START_TIME", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("BLE_ADDRESS", TableInfo.Column("BLE_ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("END_TIME", TableInfo.Column("END_TIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("DURATION", TableInfo.Column("DURATION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("TYPE", TableInfo.Column("TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("STEPS", TableInfo.Column("STEPS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("CAL", TableInfo.Column("CAL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("SPEED", TableInfo.Column("SPEED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("TARGET", TableInfo.Column("TARGET", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("DISTANCE", TableInfo.Column("DISTANCE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("HEARRATE_INTERVAL", TableInfo.Column("HEARRATE_INTERVAL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("AVR_HEART_RATE", TableInfo.Column("AVR_HEART_RATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("MAX_HEART_RATE", TableInfo.Column("MAX_HEART_RATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("MIN_HEART_RATE", TableInfo.Column("MIN_HEART_RATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("SPORTCOUNTER", TableInfo.Column("SPORTCOUNTER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("SWIM_STYLE", TableInfo.Column("SWIM_STYLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("SWOLF", TableInfo.Column("SWOLF", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("TRIP_TIMES", TableInfo.Column("TRIP_TIMES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("PADDLE_COUNT", TableInfo.Column("PADDLE_COUNT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("PADDLE_SPEED", TableInfo.Column("PADDLE_SPEED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("HEARTRATE", TableInfo.Column("HEARTRATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("SPEED_ARRAY", TableInfo.Column("SPEED_ARRAY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("SPACE_ARRAY", TableInfo.Column("SPACE_ARRAY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("POINTS", TableInfo.Column("POINTS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("COORD_TYPE", TableInfo.Column("COORD_TYPE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("POINTS_IS_LOAD", TableInfo.Column("POINTS_IS_LOAD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("IS_UPDATE", TableInfo.Column("IS_UPDATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("IS_NO_ALL_DATA", TableInfo.Column("IS_NO_ALL_DATA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // notNull false here matches the DDL for this table, where DATA_SOURCE is the one INTEGER
        // column after the key and END_TIME declared without NOT NULL.
        _columnsSportEntity.put("DATA_SOURCE", TableInfo.Column("DATA_SOURCE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("AVG_STEP_FREQ", TableInfo.Column("AVG_STEP_FREQ", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("AVG_STEP_STRIDE", TableInfo.Column("AVG_STEP_STRIDE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("ASCENT", TableInfo.Column("ASCENT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("DESCEND", TableInfo.Column("DESCEND", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("SWIMMING_POOL_LENGTH", TableInfo.Column("SWIMMING_POOL_LENGTH", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("SWOLF_LIST", TableInfo.Column("SWOLF_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("MAX_CONSECUTIVE_JUMPS", TableInfo.Column("MAX_CONSECUTIVE_JUMPS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("ROPE_TRIPS_COUNTS", TableInfo.Column("ROPE_TRIPS_COUNTS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("MAX_MET", TableInfo.Column("MAX_MET", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("IS_DELETE", TableInfo.Column("IS_DELETE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("MOVING_TIME", TableInfo.Column("MOVING_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("UNION_SPORT_KEY", TableInfo.Column("UNION_SPORT_KEY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("PACE_LAP_LIST", TableInfo.Column("PACE_LAP_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("EFFECT_INFO", TableInfo.Column("EFFECT_INFO", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("SPORTS_LOAD", TableInfo.Column("SPORTS_LOAD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("RECOVERY_TIME", TableInfo.Column("RECOVERY_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("TRAINING_FEEL", TableInfo.Column("TRAINING_FEEL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("PULL_TIME", TableInfo.Column("PULL_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSportEntity.put("FREE_TIME", TableInfo.Column("FREE_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSportEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSportEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSportEntity: TableInfo = TableInfo("SPORT_ENTITY", _columnsSportEntity, _foreignKeysSportEntity, _indicesSportEntity)
        val _existingSportEntity: TableInfo = read(connection, "SPORT_ENTITY")
        if (!_infoSportEntity.equals(_existingSportEntity)) {
            return ValidationResult(false, "SPORT_ENTITY(com.caldatro.lib_room.table.SportTable).\n" +
                    " Expected:\n" + _infoSportEntity + "\n" +
                    " Found:\n" + _existingSportEntity)
        }
        // START_TIME and END_TIME are checked as TEXT, matching their DDL in this table, even
        // though other tables use INTEGER for columns with the same names.
        val _columnsSleepDataEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSleepDataEntity.put("RECORD_DATE", TableInfo.Column("RECORD_DATE", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSleepDataEntity.put("BLE_ADDRESS", TableInfo.Column("BLE_ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSleepDataEntity.put("START_TIME", TableInfo.Column("START_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSleepDataEntity.put("END_TIME", TableInfo.Column("END_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSleepDataEntity.put("TOTAL_MINUTES", TableInfo.Column("TOTAL_MINUTES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSleepDataEntity.put("LIGHT_SLEEP_MINUTES", TableInfo.Column("LIGHT_SLEEP_MINUTES", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsSleepDataEntity.put("DEEP_SLEEP_MINUTES", TableInfo.Column("DEEP_SLEEP_MINUTES", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsSleepDataEntity.put("AWAKE_SLEEP_MINUTES", TableInfo.Column("AWAKE_SLEEP_MINUTES", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsSleepDataEntity.put("AWAKE_TIMES", TableInfo.Column("AWAKE_TIMES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSleepDataEntity.put("ITEMS", TableInfo.Column("ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSleepDataEntity.put("REM_SLEEP_MINUTES", TableInfo.Column("REM_SLEEP_MINUTES", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        // sleepScore, napDetails and isUpdate are matched as exact strings. Map keys are
        // case-sensitive even though SQLite column names are not, so a live column that differs
        // only in letter case still fails the check.
        _columnsSleepDataEntity.put("sleepScore", TableInfo.Column("sleepScore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSleepDataEntity.put("napDetails", TableInfo.Column("napDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSleepDataEntity.put("isUpdate", TableInfo.Column("isUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSleepDataEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSleepDataEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSleepDataEntity: TableInfo = TableInfo("SLEEP_DATA_ENTITY", _columnsSleepDataEntity, _foreignKeysSleepDataEntity,
                _indicesSleepDataEntity)
        val _existingSleepDataEntity: TableInfo = read(connection, "SLEEP_DATA_ENTITY")
        if (!_infoSleepDataEntity.equals(_existingSleepDataEntity)) {
            return ValidationResult(false, "SLEEP_DATA_ENTITY(com.caldatro.lib_room.table.SleepDataTable).\n" +
                    " Expected:\n" + _infoSleepDataEntity + "\n" +
                    " Found:\n" + _existingSleepDataEntity)
        }
        // Same nullable RECORD_DATE key as the other daily tables. The three heart-rate figures
        // and LAST_HR_TIME carry notNull true.
        val _columnsHeartRateDataEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsHeartRateDataEntity.put("RECORD_DATE",
                TableInfo.Column("RECORD_DATE", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeartRateDataEntity.put("BLE_ADDRESS", TableInfo.Column("BLE_ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeartRateDataEntity.put("MAX_HEART_RATE", TableInfo.Column("MAX_HEART_RATE", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsHeartRateDataEntity.put("MIN_HEART_RATE", TableInfo.Column("MIN_HEART_RATE", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsHeartRateDataEntity.put("AVERAGE_HEART_RATE", TableInfo.Column("AVERAGE_HEART_RATE", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsHeartRateDataEntity.put("ITEMS", TableInfo.Column("ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeartRateDataEntity.put("NEW_ITEMS", TableInfo.Column("NEW_ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeartRateDataEntity.put("LAST_HR_TIME", TableInfo.Column("LAST_HR_TIME", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHeartRateDataEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHeartRateDataEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHeartRateDataEntity: TableInfo = TableInfo("HEART_RATE_DATA_ENTITY", _columnsHeartRateDataEntity,
                _foreignKeysHeartRateDataEntity, _indicesHeartRateDataEntity)
        val _existingHeartRateDataEntity: TableInfo = read(connection, "HEART_RATE_DATA_ENTITY")
        if (!_infoHeartRateDataEntity.equals(_existingHeartRateDataEntity)) {
            return ValidationResult(false, "HEART_RATE_DATA_ENTITY(com.caldatro.lib_room.table.HeartRateDataTable).\n" +
                    " Expected:\n" + _infoHeartRateDataEntity + "\n" +
                    " Found:\n" + _existingHeartRateDataEntity)
        }
        // Five entries, keyed by ADDRESS with notNull true. Only START_TIME and END_TIME are
        // nullable.
        val _columnsNoDisturbModeEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsNoDisturbModeEntity.put("ADDRESS", TableInfo.Column("ADDRESS", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNoDisturbModeEntity.put("START_TIME", TableInfo.Column("START_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNoDisturbModeEntity.put("END_TIME", TableInfo.Column("END_TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNoDisturbModeEntity.put("ENABLE", TableInfo.Column("ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNoDisturbModeEntity.put("REPEATE", TableInfo.Column("REPEATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNoDisturbModeEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNoDisturbModeEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNoDisturbModeEntity: TableInfo = TableInfo("NO_DISTURB_MODE_ENTITY", _columnsNoDisturbModeEntity,
                _foreignKeysNoDisturbModeEntity, _indicesNoDisturbModeEntity)
        val _existingNoDisturbModeEntity: TableInfo = read(connection, "NO_DISTURB_MODE_ENTITY")
        if (!_infoNoDisturbModeEntity.equals(_existingNoDisturbModeEntity)) {
            return ValidationResult(false, "NO_DISTURB_MODE_ENTITY(com.caldatro.lib_room.table.NoDisturbModeTable).\n" +
                    " Expected:\n" + _infoNoDisturbModeEntity + "\n" +
                    " Found:\n" + _existingNoDisturbModeEntity)
        }
        // ADDRESS is the key, and ENABLE is the only other entry with notNull true.
        val _columnsMsgNotifyEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsMsgNotifyEntity.put("ADDRESS", TableInfo.Column("ADDRESS", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMsgNotifyEntity.put("LANGUAGE", TableInfo.Column("LANGUAGE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMsgNotifyEntity.put("ENABLE", TableInfo.Column("ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMsgNotifyEntity.put("ITEMS", TableInfo.Column("ITEMS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMsgNotifyEntity.put("OTHERS_OPEN", TableInfo.Column("OTHERS_OPEN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMsgNotifyEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMsgNotifyEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMsgNotifyEntity: TableInfo = TableInfo("MSG_NOTIFY_ENTITY", _columnsMsgNotifyEntity, _foreignKeysMsgNotifyEntity,
                _indicesMsgNotifyEntity)
        val _existingMsgNotifyEntity: TableInfo = read(connection, "MSG_NOTIFY_ENTITY")
        if (!_infoMsgNotifyEntity.equals(_existingMsgNotifyEntity)) {
            return ValidationResult(false, "MSG_NOTIFY_ENTITY(com.caldatro.lib_room.table.MsgNotifyTable).\n" +
                    " Expected:\n" + _infoMsgNotifyEntity + "\n" +
                    " Found:\n" + _existingMsgNotifyEntity)
        }
        // `_id` here has notNull true, matching `_id` INTEGER NOT NULL in its DDL, while
        // USER_INFO's `_id` has notNull false. The flag follows each table's DDL, not the column
        // name.
        val _columnsCALENDARHISTROYRECORDENDITY: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsCALENDARHISTROYRECORDENDITY.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCALENDARHISTROYRECORDENDITY.put("START_DATE", TableInfo.Column("START_DATE", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsCALENDARHISTROYRECORDENDITY.put("END_DATE", TableInfo.Column("END_DATE", "INTEGER", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsCALENDARHISTROYRECORDENDITY.put("STEP_DATE_LIST", TableInfo.Column("STEP_DATE_LIST", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsCALENDARHISTROYRECORDENDITY.put("SLEEP_DATE_LIST", TableInfo.Column("SLEEP_DATE_LIST", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsCALENDARHISTROYRECORDENDITY.put("HRM_DATE_LIST", TableInfo.Column("HRM_DATE_LIST", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsCALENDARHISTROYRECORDENDITY.put("SPO2_DATE_LIST", TableInfo.Column("SPO2_DATE_LIST", "TEXT", false, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCALENDARHISTROYRECORDENDITY: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCALENDARHISTROYRECORDENDITY: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCALENDARHISTROYRECORDENDITY: TableInfo = TableInfo("CALENDAR_HISTROY_RECORD_ENDITY", _columnsCALENDARHISTROYRECORDENDITY,
                _foreignKeysCALENDARHISTROYRECORDENDITY, _indicesCALENDARHISTROYRECORDENDITY)
        val _existingCALENDARHISTROYRECORDENDITY: TableInfo = read(connection, "CALENDAR_HISTROY_RECORD_ENDITY")
        if (!_infoCALENDARHISTROYRECORDENDITY.equals(_existingCALENDARHISTROYRECORDENDITY)) {
            return ValidationResult(false, "CALENDAR_HISTROY_RECORD_ENDITY(com.caldatro.lib_room.table.CalendarHistoryRecordTable).\n" +
                    " Expected:\n" + _infoCALENDARHISTROYRECORDENDITY + "\n" +
                    " Found:\n" + _existingCALENDARHISTROYRECORDENDITY)
        }
        // currentDate is the key with notNull true, and all five entries are NOT NULL, so no
        // column of this table may be null.
        val _columnsPhysiologyTable: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsPhysiologyTable.put("currentDate", TableInfo.Column("currentDate", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhysiologyTable.put("CURRENT_STATE", TableInfo.Column("CURRENT_STATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhysiologyTable.put("INDEX_OF_PERIOD", TableInfo.Column("INDEX_OF_PERIOD", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsPhysiologyTable.put("IS_PERIOD_START", TableInfo.Column("IS_PERIOD_START", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsPhysiologyTable.put("IS_PERIOD_END", TableInfo.Column("IS_PERIOD_END", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPhysiologyTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPhysiologyTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPhysiologyTable: TableInfo = TableInfo("PHYSIOLOGY_TABLE", _columnsPhysiologyTable, _foreignKeysPhysiologyTable,
                _indicesPhysiologyTable)
        val _existingPhysiologyTable: TableInfo = read(connection, "PHYSIOLOGY_TABLE")
        if (!_infoPhysiologyTable.equals(_existingPhysiologyTable)) {
            return ValidationResult(false, "PHYSIOLOGY_TABLE(com.caldatro.lib_room.table.PhysiologyTable).\n" +
                    " Expected:\n" + _infoPhysiologyTable + "\n" +
                    " Found:\n" + _existingPhysiologyTable)
        }
        // Repeats the ALARM_ENTITY entries in the same order and adds TYPE with notNull true.
        val _columnsReminderEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsReminderEntity.put("ID", TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminderEntity.put("ADDRESS", TableInfo.Column("ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminderEntity.put("TURN", TableInfo.Column("TURN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminderEntity.put("NAME", TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminderEntity.put("TIME", TableInfo.Column("TIME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminderEntity.put("ENABLE", TableInfo.Column("ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminderEntity.put("REPEATE", TableInfo.Column("REPEATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminderEntity.put("TIMESTAMP", TableInfo.Column("TIMESTAMP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReminderEntity.put("TYPE", TableInfo.Column("TYPE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReminderEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesReminderEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoReminderEntity: TableInfo = TableInfo("REMINDER_ENTITY", _columnsReminderEntity, _foreignKeysReminderEntity,
                _indicesReminderEntity)
        val _existingReminderEntity: TableInfo = read(connection, "REMINDER_ENTITY")
        if (!_infoReminderEntity.equals(_existingReminderEntity)) {
            return ValidationResult(false, "REMINDER_ENTITY(com.caldatro.lib_room.table.ReminderTable).\n" +
                    " Expected:\n" + _infoReminderEntity + "\n" +
                    " Found:\n" + _existingReminderEntity)
        }
        // projectNo and dialPlateId carry key positions 1 and 2, the order in which they appear in
        // PRIMARY KEY(`projectNo`, `dialPlateId`). Swapping the positions here, or the order in
        // the DDL, makes the comparison fail even though the columns themselves are unchanged.
        val _columnsRecentDialPlateTable: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsRecentDialPlateTable.put("projectNo", TableInfo.Column("projectNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDialPlateTable.put("dialPlateId", TableInfo.Column("dialPlateId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDialPlateTable.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDialPlateTable.put("dialPlateName", TableInfo.Column("dialPlateName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDialPlateTable.put("dialPlateIcon", TableInfo.Column("dialPlateIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDialPlateTable.put("dialPlateIcon1", TableInfo.Column("dialPlateIcon1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDialPlateTable.put("dialPlateFile", TableInfo.Column("dialPlateFile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDialPlateTable.put("dialPlateSize", TableInfo.Column("dialPlateSize", "INTEGER", true, 0, null,
                TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDialPlateTable.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDialPlateTable.put("otherConfig", TableInfo.Column("otherConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDialPlateTable.put("styleType", TableInfo.Column("styleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentDialPlateTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecentDialPlateTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRecentDialPlateTable: TableInfo = TableInfo("RecentDialPlateTable", _columnsRecentDialPlateTable, _foreignKeysRecentDialPlateTable,
                _indicesRecentDialPlateTable)
        val _existingRecentDialPlateTable: TableInfo = read(connection, "RecentDialPlateTable")
        if (!_infoRecentDialPlateTable.equals(_existingRecentDialPlateTable)) {
            // For this table the class in parentheses, RecentDialPlate, differs from the table
            // name, RecentDialPlateTable, so the message carries two different names.
            return ValidationResult(false, "RecentDialPlateTable(com.caldatro.lib_room.table.RecentDialPlate).\n" +
                    " Expected:\n" + _infoRecentDialPlateTable + "\n" +
                    " Found:\n" + _existingRecentDialPlateTable)
        }
        // RECORD_TIME, not RECORD_DATE, is the key here, with notNull true. WEIGHT and BMI are
        // checked as REAL.
        val _columnsWeightEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsWeightEntity.put("RECORD_TIME", TableInfo.Column("RECORD_TIME", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeightEntity.put("WEIGHT", TableInfo.Column("WEIGHT", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeightEntity.put("BMI", TableInfo.Column("BMI", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeightEntity.put("IS_UPLOAD", TableInfo.Column("IS_UPLOAD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeightEntity.put("IS_DEL", TableInfo.Column("IS_DEL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeightEntity.put("TIME_ZONE", TableInfo.Column("TIME_ZONE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWeightEntity.put("NET_ID", TableInfo.Column("NET_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWeightEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWeightEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWeightEntity: TableInfo = TableInfo("WEIGHT_ENTITY", _columnsWeightEntity, _foreignKeysWeightEntity, _indicesWeightEntity)
        val _existingWeightEntity: TableInfo = read(connection, "WEIGHT_ENTITY")
        if (!_infoWeightEntity.equals(_existingWeightEntity)) {
            return ValidationResult(false, "WEIGHT_ENTITY(com.caldatro.lib_room.table.WeightTable).\n" +
                    " Expected:\n" + _infoWeightEntity + "\n" +
                    " Found:\n" + _existingWeightEntity)
        }
        // Nine TEXT entries carry notNull true. A live column of this table that allows null would
        // not match.
        val _columnsHealthAnalysisEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsHealthAnalysisEntity.put("RECORD_DATE", TableInfo.Column("RECORD_DATE", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthAnalysisEntity.put("BLE_ADDRESS", TableInfo.Column("BLE_ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthAnalysisEntity.put("UPDATE_TIME", TableInfo.Column("UPDATE_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthAnalysisEntity.put("DATA_SOURCE", TableInfo.Column("DATA_SOURCE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthAnalysisEntity.put("IS_UPLOAD", TableInfo.Column("IS_UPLOAD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthAnalysisEntity.put("STEP", TableInfo.Column("STEP", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthAnalysisEntity.put("HEART_RATE", TableInfo.Column("HEART_RATE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthAnalysisEntity.put("SPO2", TableInfo.Column("SPO2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthAnalysisEntity.put("STRESS", TableInfo.Column("STRESS", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthAnalysisEntity.put("BP", TableInfo.Column("BP", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthAnalysisEntity.put("SLEEP", TableInfo.Column("SLEEP", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthAnalysisEntity.put("PAI", TableInfo.Column("PAI", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthAnalysisEntity.put("WEIGHT", TableInfo.Column("WEIGHT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHealthAnalysisEntity.put("SUMMARY", TableInfo.Column("SUMMARY", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHealthAnalysisEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHealthAnalysisEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHealthAnalysisEntity: TableInfo = TableInfo("HEALTH_ANALYSIS_ENTITY", _columnsHealthAnalysisEntity,
                _foreignKeysHealthAnalysisEntity, _indicesHealthAnalysisEntity)
        val _existingHealthAnalysisEntity: TableInfo = read(connection, "HEALTH_ANALYSIS_ENTITY")
        if (!_infoHealthAnalysisEntity.equals(_existingHealthAnalysisEntity)) {
            return ValidationResult(false, "HEALTH_ANALYSIS_ENTITY(com.caldatro.lib_room.table.HealthAnalysisTable).\n" +
                    " Expected:\n" + _infoHealthAnalysisEntity + "\n" +
                    " Found:\n" + _existingHealthAnalysisEntity)
        }
        // START_TIME and END_TIME are checked as INTEGER with notNull true, matching this table's
        // DDL.
        val _columnsHrvTable: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsHrvTable.put("RECORD_DATE", TableInfo.Column("RECORD_DATE", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHrvTable.put("BLE_ADDRESS", TableInfo.Column("BLE_ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHrvTable.put("START_TIME", TableInfo.Column("START_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHrvTable.put("END_TIME", TableInfo.Column("END_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHrvTable.put("AVG_HRV", TableInfo.Column("AVG_HRV", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHrvTable.put("MAX_HRV", TableInfo.Column("MAX_HRV", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHrvTable.put("MIN_HRV", TableInfo.Column("MIN_HRV", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHrvTable.put("HRV_LIST", TableInfo.Column("HRV_LIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHrvTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHrvTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHrvTable: TableInfo = TableInfo("HRV_TABLE", _columnsHrvTable, _foreignKeysHrvTable, _indicesHrvTable)
        val _existingHrvTable: TableInfo = read(connection, "HRV_TABLE")
        if (!_infoHrvTable.equals(_existingHrvTable)) {
            return ValidationResult(false, "HRV_TABLE(com.caldatro.lib_room.table.HrvTable).\n" +
                    " Expected:\n" + _infoHrvTable + "\n" +
                    " Found:\n" + _existingHrvTable)
        }
        // This is the last table checked. Passing it means all 23 blocks matched.
        val _columnsVitalityIndexTable: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsVitalityIndexTable.put("RECORD_DATE", TableInfo.Column("RECORD_DATE", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVitalityIndexTable.put("BLE_ADDRESS", TableInfo.Column("BLE_ADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVitalityIndexTable.put("UPDATE_TIME", TableInfo.Column("UPDATE_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVitalityIndexTable.put("LOW_PAI", TableInfo.Column("LOW_PAI", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVitalityIndexTable.put("MEDIUM_PAI", TableInfo.Column("MEDIUM_PAI", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVitalityIndexTable.put("HIGH_PAI", TableInfo.Column("HIGH_PAI", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVitalityIndexTable.put("PAI_ITEM", TableInfo.Column("PAI_ITEM", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVitalityIndexTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVitalityIndexTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVitalityIndexTable: TableInfo = TableInfo("VITALITY_INDEX_TABLE", _columnsVitalityIndexTable, _foreignKeysVitalityIndexTable,
                _indicesVitalityIndexTable)
        val _existingVitalityIndexTable: TableInfo = read(connection, "VITALITY_INDEX_TABLE")
        if (!_infoVitalityIndexTable.equals(_existingVitalityIndexTable)) {
            return ValidationResult(false, "VITALITY_INDEX_TABLE(com.caldatro.lib_room.table.VitalityIndexTable).\n" +
                    " Expected:\n" + _infoVitalityIndexTable + "\n" +
                    " Found:\n" + _existingVitalityIndexTable)
        }
        // Reached only when no block returned early. The success result carries a null message.
        return ValidationResult(true, null)
    }
}
