/*
 * Implements UserInfoDao over a RoomDatabase, mapping UserInfoTable objects to and from the 31
 * columns of the USER_INFO table. Writes use two adapters built once in init: an insert adapter
 * that fills the 31 placeholders of an INSERT OR REPLACE, and a delete adapter that binds only
 * _id. Each write method runs its adapter or statement through performBlocking inside a write
 * transaction. The three read methods run the same SELECT * and the same column-by-column mapping,
 * and differ only in how they deliver it: a list read at once, a Flow, or a LiveData. The Flow and
 * the LiveData re-run the query when USER_INFO is reported as changed. Every statement this class
 * prepares itself is closed in a finally block, so a failing step or mapping still releases it.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.caldatro.lib_room.table.UserInfoTable
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Holds no per-call state: the database and both adapters are set once at construction and shared
 * by every call, so one instance serves all DAO calls on that database.
 */
@Suppress("UNCHECKED_CAST")
class UserInfoDao_Impl(
  __db: RoomDatabase,
) : UserInfoDao {
  /**
   * Database whose connections every method borrows, through performBlocking, createFlow or the
   * invalidation tracker; no method opens a connection any other way.
   */
  private val __db: RoomDatabase

  /**
   * Shared by both insert overloads; its SQL and its bind order must stay in step, since
   * placeholder n takes the n-th column in the INSERT list.
   */
  private val __insertAdapterOfUserInfoTable: EntityInsertAdapter<UserInfoTable>

  /**
   * Used only by delete(item); it picks the row by _id alone, so the entity's other fields play no
   * part in which row is removed.
   */
  private val __deleteAdapterOfUserInfoTable: EntityDeleteOrUpdateAdapter<UserInfoTable>

  /**
   * Assigns the fields before any method can run, so both adapters exist on first use; the
   * adapters hold only their SQL text and how they bind an entity, nothing from a particular call.
   */
  init {
    this.__db = __db
    // An anonymous subclass supplies the two things the adapter needs, the SQL text and how one
    // entity fills its placeholders; both insert overloads below hand entities to this one object.
    this.__insertAdapterOfUserInfoTable = object : EntityInsertAdapter<UserInfoTable>() {
      // OR REPLACE makes a uniqueness conflict replace the existing row instead of failing the
      // insert; the 31 column names pair one-to-one with 31 placeholders, numbered 1 to 31 in bind
      // below.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `USER_INFO` (`_id`,`USER_ID`,`COUNTRY_CODE`,`COUNTRY_NAME`,`USER_PHONE`,`PASSWORD`,`NICK_NAME`,`DEVICE_TYPE`,`AVATAR`,`SEX`,`HEART_RATE`,`LEVEL`,`PSY`,`SA_O2`,`SLEEP`,`WAIST_LINE`,`HIP_LINE`,`SMS_CODE`,`STEP_TARGET`,`KCAL_TARGET`,`SPORT_TIME_TARGET`,`WEIGHT`,`INIT_WEIGHT`,`TARGET_WEIGHT`,`STATURE`,`BIRTH`,`AGE`,`LOGIN_TYPE`,`IDENTIFIER`,`SLEEP_TARGET`,`DISTANCE_TARGET`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds fields by 1-based placeholder position in the order of the column list: _id is 1,
      // USER_ID 2, and so on up to DISTANCE_TARGET at 31. Nullable fields bind SQL NULL when null
      // and their value otherwise; non-null numeric fields are bound directly.
      protected override fun bind(statement: SQLiteStatement, entity: UserInfoTable) {
        // A null _id is bound as SQL NULL, not as 0, so the stored key is left to the database
        // instead of being fixed at 0; a set _id is written as given, and under OR REPLACE a row
        // already holding that key is replaced.
        val _tmp: Long? = entity._id
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmp)
        }
        // userId is a non-null Int, so no null check is needed; widening to Long is exact for
        // every Int value, including negatives.
        statement.bindLong(2, entity.userId.toLong())
        val _tmpCountryCode: String? = entity.countryCode
        if (_tmpCountryCode == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCountryCode)
        }
        val _tmpCountryName: String? = entity.countryName
        if (_tmpCountryName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCountryName)
        }
        val _tmpUserPhone: String? = entity.userPhone
        if (_tmpUserPhone == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpUserPhone)
        }
        val _tmpPassword: String? = entity.password
        if (_tmpPassword == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPassword)
        }
        val _tmpNickName: String? = entity.nickName
        if (_tmpNickName == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpNickName)
        }
        val _tmpDeviceType: String? = entity.deviceType
        if (_tmpDeviceType == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDeviceType)
        }
        val _tmpAvatar: String? = entity.avatar
        if (_tmpAvatar == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpAvatar)
        }
        // sex at position 10 is a non-null Int and goes straight in as an integer, like USER_ID.
        statement.bindLong(10, entity.sex.toLong())
        val _tmpHeartRate: String? = entity.heartRate
        if (_tmpHeartRate == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpHeartRate)
        }
        val _tmpLevel: String? = entity.level
        if (_tmpLevel == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpLevel)
        }
        val _tmpPsy: String? = entity.psy
        if (_tmpPsy == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpPsy)
        }
        val _tmpSaO2: String? = entity.saO2
        if (_tmpSaO2 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpSaO2)
        }
        val _tmpSleep: String? = entity.sleep
        if (_tmpSleep == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpSleep)
        }
        val _tmpWaistLine: String? = entity.waistLine
        if (_tmpWaistLine == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpWaistLine)
        }
        val _tmpHipLine: String? = entity.hipLine
        if (_tmpHipLine == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpHipLine)
        }
        val _tmpSmsCode: String? = entity.smsCode
        if (_tmpSmsCode == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpSmsCode)
        }
        val _tmpStepTarget: String? = entity.stepTarget
        if (_tmpStepTarget == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpStepTarget)
        }
        // kcalTarget and sportTimeTarget are non-null Ints bound as integers at 20 and 21, between
        // STEP_TARGET and WEIGHT, which are both bound as text.
        statement.bindLong(20, entity.kcalTarget.toLong())
        statement.bindLong(21, entity.sportTimeTarget.toLong())
        val _tmpWeight: String? = entity.weight
        if (_tmpWeight == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpWeight)
        }
        // initWeight and targetWeight are bound as integers while weight at 22 is bound as text,
        // so the three weight columns do not share one storage type.
        statement.bindLong(23, entity.initWeight.toLong())
        statement.bindLong(24, entity.targetWeight.toLong())
        val _tmpStature: String? = entity.stature
        if (_tmpStature == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpStature)
        }
        val _tmpBirth: String? = entity.birth
        if (_tmpBirth == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpBirth)
        }
        // age is bound as its own integer; nothing here derives it from the BIRTH text bound at
        // 26.
        statement.bindLong(27, entity.age.toLong())
        val _tmpLoginType: String? = entity.loginType
        if (_tmpLoginType == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpLoginType)
        }
        val _tmpIdentifier: String? = entity.identifier
        if (_tmpIdentifier == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpIdentifier)
        }
        // sleepTarget, a Float, is widened to Double for bindDouble; the widening is exact, so
        // 7.5f stores 7.5 and 0.1f stores 0.10000000149011612.
        statement.bindDouble(30, entity.sleepTarget.toDouble())
        // distanceTarget fills the last placeholder, 31; a new column needs a matching entry in
        // the SQL list, in this bind sequence and in every reader below.
        statement.bindLong(31, entity.distanceTarget.toLong())
      }
    }
    // Removes at most the rows whose _id equals the entity's _id; handle is called once per entity
    // from delete below.
    this.__deleteAdapterOfUserInfoTable = object : EntityDeleteOrUpdateAdapter<UserInfoTable>() {
      // The WHERE tests _id only; the other 30 columns are ignored when choosing the row.
      protected override fun createQuery(): String = "DELETE FROM `USER_INFO` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserInfoTable) {
        // With a null _id the WHERE becomes _id = NULL, which is never true in SQL, so no row is
        // deleted and no error is raised.
        val _tmp: Long? = entity._id
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmp)
        }
      }
    }
  }

  /**
   * Runs the insert on a writable connection inside a transaction (read-only flag false,
   * transaction flag true) and blocks the calling thread until it completes.
   */
  public override fun insert(item: UserInfoTable) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfUserInfoTable.insert(_connection, item)
    }
  }

  /**
   * Inserts the whole list inside the single transaction opened here, so an exception on any
   * element rolls back the rows already written in this call; an empty list writes nothing.
   */
  public override fun insert(item: List<UserInfoTable>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfUserInfoTable.insert(_connection, item)
    }
  }

  /**
   * Deletes by the item's _id within a write transaction; an item with no matching row leaves the
   * table unchanged and raises no error.
   */
  public override fun delete(item: UserInfoTable) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfUserInfoTable.handle(_connection, item)
    }
  }

  /**
   * Clears USER_INFO with a single statement; a DELETE with no WHERE removes every row, whatever
   * its _id.
   */
  public override fun deleteAllData() {
    val _stmtSql: String = "DELETE FROM USER_INFO"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
      try {
        // One step runs the DELETE to completion; it produces no result rows, so step's Boolean
        // result carries nothing to use.
        _stmt.step()
      } finally {
        // Closing in finally releases the statement even when step throws, and before
        // performBlocking ends the transaction.
        _stmt.close()
      }
    }
  }

  /**
   * Reads the table once on a read-only connection without a transaction and returns a new list;
   * an empty table gives an empty list, never null. With no ORDER BY, the row order is whatever
   * SQLite produces.
   */
  public override fun getAllUserInfo(): List<UserInfoTable> {
    val _stmtSql: String = "SELECT * FROM USER_INFO"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
      try {
        // Columns are located by name because this code does not fix the column order of SELECT *;
        // a missing column makes getColumnIndexOrThrow throw before any row is read. The 31
        // lookups run once, before the row loop.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "COUNTRY_CODE")
        val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "COUNTRY_NAME")
        val _columnIndexOfUserPhone: Int = getColumnIndexOrThrow(_stmt, "USER_PHONE")
        val _columnIndexOfPassword: Int = getColumnIndexOrThrow(_stmt, "PASSWORD")
        val _columnIndexOfNickName: Int = getColumnIndexOrThrow(_stmt, "NICK_NAME")
        val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(_stmt, "DEVICE_TYPE")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "AVATAR")
        val _columnIndexOfSex: Int = getColumnIndexOrThrow(_stmt, "SEX")
        val _columnIndexOfHeartRate: Int = getColumnIndexOrThrow(_stmt, "HEART_RATE")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "LEVEL")
        val _columnIndexOfPsy: Int = getColumnIndexOrThrow(_stmt, "PSY")
        val _columnIndexOfSaO2: Int = getColumnIndexOrThrow(_stmt, "SA_O2")
        val _columnIndexOfSleep: Int = getColumnIndexOrThrow(_stmt, "SLEEP")
        val _columnIndexOfWaistLine: Int = getColumnIndexOrThrow(_stmt, "WAIST_LINE")
        val _columnIndexOfHipLine: Int = getColumnIndexOrThrow(_stmt, "HIP_LINE")
        val _columnIndexOfSmsCode: Int = getColumnIndexOrThrow(_stmt, "SMS_CODE")
        val _columnIndexOfStepTarget: Int = getColumnIndexOrThrow(_stmt, "STEP_TARGET")
        val _columnIndexOfKcalTarget: Int = getColumnIndexOrThrow(_stmt, "KCAL_TARGET")
        val _columnIndexOfSportTimeTarget: Int = getColumnIndexOrThrow(_stmt, "SPORT_TIME_TARGET")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "WEIGHT")
        val _columnIndexOfInitWeight: Int = getColumnIndexOrThrow(_stmt, "INIT_WEIGHT")
        val _columnIndexOfTargetWeight: Int = getColumnIndexOrThrow(_stmt, "TARGET_WEIGHT")
        val _columnIndexOfStature: Int = getColumnIndexOrThrow(_stmt, "STATURE")
        val _columnIndexOfBirth: Int = getColumnIndexOrThrow(_stmt, "BIRTH")
        val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "AGE")
        val _columnIndexOfLoginType: Int = getColumnIndexOrThrow(_stmt, "LOGIN_TYPE")
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "IDENTIFIER")
        val _columnIndexOfSleepTarget: Int = getColumnIndexOrThrow(_stmt, "SLEEP_TARGET")
        val _columnIndexOfDistanceTarget: Int = getColumnIndexOrThrow(_stmt, "DISTANCE_TARGET")
        // Grows by one entity per row; it becomes the value performBlocking returns.
        val _result: MutableList<UserInfoTable> = mutableListOf()
        // step() returns true while a row is available and false once the rows run out, so a table
        // with 0 rows skips the loop entirely.
        while (_stmt.step()) {
          val _item: UserInfoTable
          // Each nullable column is tested with isNull first, so a stored NULL becomes a Kotlin
          // null instead of whatever getLong or getText would produce for NULL.
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfId)
          }
          // USER_ID is read without a null check because the field is a non-null Int; SQLite reads
          // NULL as integer 0, and toInt keeps only the low 32 bits, so a stored 4294967297 comes
          // back as 1.
          val _tmpUserId: Int = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpCountryCode: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          val _tmpCountryName: String?
          if (_stmt.isNull(_columnIndexOfCountryName)) {
            _tmpCountryName = null
          } else {
            _tmpCountryName = _stmt.getText(_columnIndexOfCountryName)
          }
          val _tmpUserPhone: String?
          if (_stmt.isNull(_columnIndexOfUserPhone)) {
            _tmpUserPhone = null
          } else {
            _tmpUserPhone = _stmt.getText(_columnIndexOfUserPhone)
          }
          val _tmpPassword: String?
          if (_stmt.isNull(_columnIndexOfPassword)) {
            _tmpPassword = null
          } else {
            _tmpPassword = _stmt.getText(_columnIndexOfPassword)
          }
          val _tmpNickName: String?
          if (_stmt.isNull(_columnIndexOfNickName)) {
            _tmpNickName = null
          } else {
            _tmpNickName = _stmt.getText(_columnIndexOfNickName)
          }
          val _tmpDeviceType: String?
          if (_stmt.isNull(_columnIndexOfDeviceType)) {
            _tmpDeviceType = null
          } else {
            _tmpDeviceType = _stmt.getText(_columnIndexOfDeviceType)
          }
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          // SEX follows the same unchecked integer path as USER_ID, truncated to Int in the same
          // way.
          val _tmpSex: Int = _stmt.getLong(_columnIndexOfSex).toInt()
          val _tmpHeartRate: String?
          if (_stmt.isNull(_columnIndexOfHeartRate)) {
            _tmpHeartRate = null
          } else {
            _tmpHeartRate = _stmt.getText(_columnIndexOfHeartRate)
          }
          val _tmpLevel: String?
          if (_stmt.isNull(_columnIndexOfLevel)) {
            _tmpLevel = null
          } else {
            _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          }
          val _tmpPsy: String?
          if (_stmt.isNull(_columnIndexOfPsy)) {
            _tmpPsy = null
          } else {
            _tmpPsy = _stmt.getText(_columnIndexOfPsy)
          }
          val _tmpSaO2: String?
          if (_stmt.isNull(_columnIndexOfSaO2)) {
            _tmpSaO2 = null
          } else {
            _tmpSaO2 = _stmt.getText(_columnIndexOfSaO2)
          }
          val _tmpSleep: String?
          if (_stmt.isNull(_columnIndexOfSleep)) {
            _tmpSleep = null
          } else {
            _tmpSleep = _stmt.getText(_columnIndexOfSleep)
          }
          val _tmpWaistLine: String?
          if (_stmt.isNull(_columnIndexOfWaistLine)) {
            _tmpWaistLine = null
          } else {
            _tmpWaistLine = _stmt.getText(_columnIndexOfWaistLine)
          }
          val _tmpHipLine: String?
          if (_stmt.isNull(_columnIndexOfHipLine)) {
            _tmpHipLine = null
          } else {
            _tmpHipLine = _stmt.getText(_columnIndexOfHipLine)
          }
          val _tmpSmsCode: String?
          if (_stmt.isNull(_columnIndexOfSmsCode)) {
            _tmpSmsCode = null
          } else {
            _tmpSmsCode = _stmt.getText(_columnIndexOfSmsCode)
          }
          val _tmpStepTarget: String?
          if (_stmt.isNull(_columnIndexOfStepTarget)) {
            _tmpStepTarget = null
          } else {
            _tmpStepTarget = _stmt.getText(_columnIndexOfStepTarget)
          }
          // KCAL_TARGET and SPORT_TIME_TARGET are read as integers, mirroring how positions 20 and
          // 21 were bound.
          val _tmpKcalTarget: Int = _stmt.getLong(_columnIndexOfKcalTarget).toInt()
          val _tmpSportTimeTarget: Int = _stmt.getLong(_columnIndexOfSportTimeTarget).toInt()
          val _tmpWeight: String?
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _tmpWeight = null
          } else {
            _tmpWeight = _stmt.getText(_columnIndexOfWeight)
          }
          // INIT_WEIGHT and TARGET_WEIGHT come back through getLong, while WEIGHT just above is
          // read as text, matching how each was bound.
          val _tmpInitWeight: Int = _stmt.getLong(_columnIndexOfInitWeight).toInt()
          val _tmpTargetWeight: Int = _stmt.getLong(_columnIndexOfTargetWeight).toInt()
          val _tmpStature: String?
          if (_stmt.isNull(_columnIndexOfStature)) {
            _tmpStature = null
          } else {
            _tmpStature = _stmt.getText(_columnIndexOfStature)
          }
          val _tmpBirth: String?
          if (_stmt.isNull(_columnIndexOfBirth)) {
            _tmpBirth = null
          } else {
            _tmpBirth = _stmt.getText(_columnIndexOfBirth)
          }
          // AGE is read independently of BIRTH; the two values are never checked against each
          // other.
          val _tmpAge: Int = _stmt.getLong(_columnIndexOfAge).toInt()
          val _tmpLoginType: String?
          if (_stmt.isNull(_columnIndexOfLoginType)) {
            _tmpLoginType = null
          } else {
            _tmpLoginType = _stmt.getText(_columnIndexOfLoginType)
          }
          val _tmpIdentifier: String?
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
          }
          // SLEEP_TARGET is read as a Double and narrowed to Float; a value bound from a Float
          // round-trips exactly, so 0.10000000149011612 returns as 0.1f, while a REAL written some
          // other way may lose precision.
          val _tmpSleepTarget: Float = _stmt.getDouble(_columnIndexOfSleepTarget).toFloat()
          // DISTANCE_TARGET is the last column read; its value goes through getLong and toInt like
          // the other integer fields.
          val _tmpDistanceTarget: Int = _stmt.getLong(_columnIndexOfDistanceTarget).toInt()
          // The constructor arguments are positional in bind order; adding a field means adding it
          // at the same position here, in the bind, and in the other two readers.
          _item =
              UserInfoTable(_tmp,_tmpUserId,_tmpCountryCode,_tmpCountryName,_tmpUserPhone,_tmpPassword,_tmpNickName,_tmpDeviceType,_tmpAvatar,_tmpSex,_tmpHeartRate,_tmpLevel,_tmpPsy,_tmpSaO2,_tmpSleep,_tmpWaistLine,_tmpHipLine,_tmpSmsCode,_tmpStepTarget,_tmpKcalTarget,_tmpSportTimeTarget,_tmpWeight,_tmpInitWeight,_tmpTargetWeight,_tmpStature,_tmpBirth,_tmpAge,_tmpLoginType,_tmpIdentifier,_tmpSleepTarget,_tmpDistanceTarget)
          _result.add(_item)
        }
        // The list is the block's value; the finally block closes the statement before
        // performBlocking hands the list back to the caller.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a Flow that runs the query when collected, then again each time the invalidation
   * tracker reports that USER_INFO changed, emitting a full new list each time; the false argument
   * means no transaction wraps the read.
   */
  public override fun getAllUserInfoFlow(): Flow<List<UserInfoTable>> {
    val _stmtSql: String = "SELECT * FROM USER_INFO"
    // The table array tells the tracker what to watch; a query that also read other tables would
    // need each of them listed here to react to their changes.
    return createFlow(__db, false, arrayOf("USER_INFO")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
      try {
        // The same name lookups as getAllUserInfo, redone on every re-run because each run
        // prepares a new statement.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "COUNTRY_CODE")
        val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "COUNTRY_NAME")
        val _columnIndexOfUserPhone: Int = getColumnIndexOrThrow(_stmt, "USER_PHONE")
        val _columnIndexOfPassword: Int = getColumnIndexOrThrow(_stmt, "PASSWORD")
        val _columnIndexOfNickName: Int = getColumnIndexOrThrow(_stmt, "NICK_NAME")
        val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(_stmt, "DEVICE_TYPE")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "AVATAR")
        val _columnIndexOfSex: Int = getColumnIndexOrThrow(_stmt, "SEX")
        val _columnIndexOfHeartRate: Int = getColumnIndexOrThrow(_stmt, "HEART_RATE")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "LEVEL")
        val _columnIndexOfPsy: Int = getColumnIndexOrThrow(_stmt, "PSY")
        val _columnIndexOfSaO2: Int = getColumnIndexOrThrow(_stmt, "SA_O2")
        val _columnIndexOfSleep: Int = getColumnIndexOrThrow(_stmt, "SLEEP")
        val _columnIndexOfWaistLine: Int = getColumnIndexOrThrow(_stmt, "WAIST_LINE")
        val _columnIndexOfHipLine: Int = getColumnIndexOrThrow(_stmt, "HIP_LINE")
        val _columnIndexOfSmsCode: Int = getColumnIndexOrThrow(_stmt, "SMS_CODE")
        val _columnIndexOfStepTarget: Int = getColumnIndexOrThrow(_stmt, "STEP_TARGET")
        val _columnIndexOfKcalTarget: Int = getColumnIndexOrThrow(_stmt, "KCAL_TARGET")
        val _columnIndexOfSportTimeTarget: Int = getColumnIndexOrThrow(_stmt, "SPORT_TIME_TARGET")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "WEIGHT")
        val _columnIndexOfInitWeight: Int = getColumnIndexOrThrow(_stmt, "INIT_WEIGHT")
        val _columnIndexOfTargetWeight: Int = getColumnIndexOrThrow(_stmt, "TARGET_WEIGHT")
        val _columnIndexOfStature: Int = getColumnIndexOrThrow(_stmt, "STATURE")
        val _columnIndexOfBirth: Int = getColumnIndexOrThrow(_stmt, "BIRTH")
        val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "AGE")
        val _columnIndexOfLoginType: Int = getColumnIndexOrThrow(_stmt, "LOGIN_TYPE")
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "IDENTIFIER")
        val _columnIndexOfSleepTarget: Int = getColumnIndexOrThrow(_stmt, "SLEEP_TARGET")
        val _columnIndexOfDistanceTarget: Int = getColumnIndexOrThrow(_stmt, "DISTANCE_TARGET")
        // A new list is created on each run, so collectors receive a fresh list with each emission
        // instead of one list updated in place.
        val _result: MutableList<UserInfoTable> = mutableListOf()
        // An empty table ends the loop at once and emits an empty list, not null.
        while (_stmt.step()) {
          val _item: UserInfoTable
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpUserId: Int = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpCountryCode: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          val _tmpCountryName: String?
          if (_stmt.isNull(_columnIndexOfCountryName)) {
            _tmpCountryName = null
          } else {
            _tmpCountryName = _stmt.getText(_columnIndexOfCountryName)
          }
          val _tmpUserPhone: String?
          if (_stmt.isNull(_columnIndexOfUserPhone)) {
            _tmpUserPhone = null
          } else {
            _tmpUserPhone = _stmt.getText(_columnIndexOfUserPhone)
          }
          val _tmpPassword: String?
          if (_stmt.isNull(_columnIndexOfPassword)) {
            _tmpPassword = null
          } else {
            _tmpPassword = _stmt.getText(_columnIndexOfPassword)
          }
          val _tmpNickName: String?
          if (_stmt.isNull(_columnIndexOfNickName)) {
            _tmpNickName = null
          } else {
            _tmpNickName = _stmt.getText(_columnIndexOfNickName)
          }
          val _tmpDeviceType: String?
          if (_stmt.isNull(_columnIndexOfDeviceType)) {
            _tmpDeviceType = null
          } else {
            _tmpDeviceType = _stmt.getText(_columnIndexOfDeviceType)
          }
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          val _tmpSex: Int = _stmt.getLong(_columnIndexOfSex).toInt()
          val _tmpHeartRate: String?
          if (_stmt.isNull(_columnIndexOfHeartRate)) {
            _tmpHeartRate = null
          } else {
            _tmpHeartRate = _stmt.getText(_columnIndexOfHeartRate)
          }
          val _tmpLevel: String?
          if (_stmt.isNull(_columnIndexOfLevel)) {
            _tmpLevel = null
          } else {
            _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          }
          val _tmpPsy: String?
          if (_stmt.isNull(_columnIndexOfPsy)) {
            _tmpPsy = null
          } else {
            _tmpPsy = _stmt.getText(_columnIndexOfPsy)
          }
          val _tmpSaO2: String?
          if (_stmt.isNull(_columnIndexOfSaO2)) {
            _tmpSaO2 = null
          } else {
            _tmpSaO2 = _stmt.getText(_columnIndexOfSaO2)
          }
          val _tmpSleep: String?
          if (_stmt.isNull(_columnIndexOfSleep)) {
            _tmpSleep = null
          } else {
            _tmpSleep = _stmt.getText(_columnIndexOfSleep)
          }
          val _tmpWaistLine: String?
          if (_stmt.isNull(_columnIndexOfWaistLine)) {
            _tmpWaistLine = null
          } else {
            _tmpWaistLine = _stmt.getText(_columnIndexOfWaistLine)
          }
          val _tmpHipLine: String?
          if (_stmt.isNull(_columnIndexOfHipLine)) {
            _tmpHipLine = null
          } else {
            _tmpHipLine = _stmt.getText(_columnIndexOfHipLine)
          }
          val _tmpSmsCode: String?
          if (_stmt.isNull(_columnIndexOfSmsCode)) {
            _tmpSmsCode = null
          } else {
            _tmpSmsCode = _stmt.getText(_columnIndexOfSmsCode)
          }
          val _tmpStepTarget: String?
          if (_stmt.isNull(_columnIndexOfStepTarget)) {
            _tmpStepTarget = null
          } else {
            _tmpStepTarget = _stmt.getText(_columnIndexOfStepTarget)
          }
          val _tmpKcalTarget: Int = _stmt.getLong(_columnIndexOfKcalTarget).toInt()
          val _tmpSportTimeTarget: Int = _stmt.getLong(_columnIndexOfSportTimeTarget).toInt()
          val _tmpWeight: String?
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _tmpWeight = null
          } else {
            _tmpWeight = _stmt.getText(_columnIndexOfWeight)
          }
          val _tmpInitWeight: Int = _stmt.getLong(_columnIndexOfInitWeight).toInt()
          val _tmpTargetWeight: Int = _stmt.getLong(_columnIndexOfTargetWeight).toInt()
          val _tmpStature: String?
          if (_stmt.isNull(_columnIndexOfStature)) {
            _tmpStature = null
          } else {
            _tmpStature = _stmt.getText(_columnIndexOfStature)
          }
          val _tmpBirth: String?
          if (_stmt.isNull(_columnIndexOfBirth)) {
            _tmpBirth = null
          } else {
            _tmpBirth = _stmt.getText(_columnIndexOfBirth)
          }
          val _tmpAge: Int = _stmt.getLong(_columnIndexOfAge).toInt()
          val _tmpLoginType: String?
          if (_stmt.isNull(_columnIndexOfLoginType)) {
            _tmpLoginType = null
          } else {
            _tmpLoginType = _stmt.getText(_columnIndexOfLoginType)
          }
          val _tmpIdentifier: String?
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
          }
          val _tmpSleepTarget: Float = _stmt.getDouble(_columnIndexOfSleepTarget).toFloat()
          val _tmpDistanceTarget: Int = _stmt.getLong(_columnIndexOfDistanceTarget).toInt()
          // Same positional mapping as the one-shot reader; a column change has to be made
          // identically in all three readers.
          _item =
              UserInfoTable(_tmp,_tmpUserId,_tmpCountryCode,_tmpCountryName,_tmpUserPhone,_tmpPassword,_tmpNickName,_tmpDeviceType,_tmpAvatar,_tmpSex,_tmpHeartRate,_tmpLevel,_tmpPsy,_tmpSaO2,_tmpSleep,_tmpWaistLine,_tmpHipLine,_tmpSmsCode,_tmpStepTarget,_tmpKcalTarget,_tmpSportTimeTarget,_tmpWeight,_tmpInitWeight,_tmpTargetWeight,_tmpStature,_tmpBirth,_tmpAge,_tmpLoginType,_tmpIdentifier,_tmpSleepTarget,_tmpDistanceTarget)
          _result.add(_item)
        }
        // The block's value becomes the emitted list; a throw anywhere above reaches the collector
        // of the Flow.
        _result
      } finally {
        // Released after every run, including failed ones, so repeated re-runs do not leave
        // statements open.
        _stmt.close()
      }
    }
  }

  /**
   * Returns a LiveData fed by the same query, computed while it has active observers and re-run
   * when the invalidation tracker reports a change to USER_INFO; the false argument again means no
   * transaction wraps the read.
   */
  public override fun getAllUserInfoLiveDate(): LiveData<List<UserInfoTable>> {
    val _stmtSql: String = "SELECT * FROM USER_INFO"
    // The tracker watches only USER_INFO, so writes to any other table do not refresh this
    // LiveData.
    return __db.invalidationTracker.createLiveData(arrayOf("USER_INFO"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
      try {
        // Lookups run at the start of every recomputation, because each run prepares its own
        // statement.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "COUNTRY_CODE")
        val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "COUNTRY_NAME")
        val _columnIndexOfUserPhone: Int = getColumnIndexOrThrow(_stmt, "USER_PHONE")
        val _columnIndexOfPassword: Int = getColumnIndexOrThrow(_stmt, "PASSWORD")
        val _columnIndexOfNickName: Int = getColumnIndexOrThrow(_stmt, "NICK_NAME")
        val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(_stmt, "DEVICE_TYPE")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "AVATAR")
        val _columnIndexOfSex: Int = getColumnIndexOrThrow(_stmt, "SEX")
        val _columnIndexOfHeartRate: Int = getColumnIndexOrThrow(_stmt, "HEART_RATE")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "LEVEL")
        val _columnIndexOfPsy: Int = getColumnIndexOrThrow(_stmt, "PSY")
        val _columnIndexOfSaO2: Int = getColumnIndexOrThrow(_stmt, "SA_O2")
        val _columnIndexOfSleep: Int = getColumnIndexOrThrow(_stmt, "SLEEP")
        val _columnIndexOfWaistLine: Int = getColumnIndexOrThrow(_stmt, "WAIST_LINE")
        val _columnIndexOfHipLine: Int = getColumnIndexOrThrow(_stmt, "HIP_LINE")
        val _columnIndexOfSmsCode: Int = getColumnIndexOrThrow(_stmt, "SMS_CODE")
        val _columnIndexOfStepTarget: Int = getColumnIndexOrThrow(_stmt, "STEP_TARGET")
        val _columnIndexOfKcalTarget: Int = getColumnIndexOrThrow(_stmt, "KCAL_TARGET")
        val _columnIndexOfSportTimeTarget: Int = getColumnIndexOrThrow(_stmt, "SPORT_TIME_TARGET")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "WEIGHT")
        val _columnIndexOfInitWeight: Int = getColumnIndexOrThrow(_stmt, "INIT_WEIGHT")
        val _columnIndexOfTargetWeight: Int = getColumnIndexOrThrow(_stmt, "TARGET_WEIGHT")
        val _columnIndexOfStature: Int = getColumnIndexOrThrow(_stmt, "STATURE")
        val _columnIndexOfBirth: Int = getColumnIndexOrThrow(_stmt, "BIRTH")
        val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "AGE")
        val _columnIndexOfLoginType: Int = getColumnIndexOrThrow(_stmt, "LOGIN_TYPE")
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "IDENTIFIER")
        val _columnIndexOfSleepTarget: Int = getColumnIndexOrThrow(_stmt, "SLEEP_TARGET")
        val _columnIndexOfDistanceTarget: Int = getColumnIndexOrThrow(_stmt, "DISTANCE_TARGET")
        // Each recomputation builds its own list, so observers are handed a new value on every
        // refresh.
        val _result: MutableList<UserInfoTable> = mutableListOf()
        // Zero rows give an empty list as the posted value, not null.
        while (_stmt.step()) {
          val _item: UserInfoTable
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpUserId: Int = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpCountryCode: String?
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = null
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          val _tmpCountryName: String?
          if (_stmt.isNull(_columnIndexOfCountryName)) {
            _tmpCountryName = null
          } else {
            _tmpCountryName = _stmt.getText(_columnIndexOfCountryName)
          }
          val _tmpUserPhone: String?
          if (_stmt.isNull(_columnIndexOfUserPhone)) {
            _tmpUserPhone = null
          } else {
            _tmpUserPhone = _stmt.getText(_columnIndexOfUserPhone)
          }
          val _tmpPassword: String?
          if (_stmt.isNull(_columnIndexOfPassword)) {
            _tmpPassword = null
          } else {
            _tmpPassword = _stmt.getText(_columnIndexOfPassword)
          }
          val _tmpNickName: String?
          if (_stmt.isNull(_columnIndexOfNickName)) {
            _tmpNickName = null
          } else {
            _tmpNickName = _stmt.getText(_columnIndexOfNickName)
          }
          val _tmpDeviceType: String?
          if (_stmt.isNull(_columnIndexOfDeviceType)) {
            _tmpDeviceType = null
          } else {
            _tmpDeviceType = _stmt.getText(_columnIndexOfDeviceType)
          }
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          val _tmpSex: Int = _stmt.getLong(_columnIndexOfSex).toInt()
          val _tmpHeartRate: String?
          if (_stmt.isNull(_columnIndexOfHeartRate)) {
            _tmpHeartRate = null
          } else {
            _tmpHeartRate = _stmt.getText(_columnIndexOfHeartRate)
          }
          val _tmpLevel: String?
          if (_stmt.isNull(_columnIndexOfLevel)) {
            _tmpLevel = null
          } else {
            _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          }
          val _tmpPsy: String?
          if (_stmt.isNull(_columnIndexOfPsy)) {
            _tmpPsy = null
          } else {
            _tmpPsy = _stmt.getText(_columnIndexOfPsy)
          }
          val _tmpSaO2: String?
          if (_stmt.isNull(_columnIndexOfSaO2)) {
            _tmpSaO2 = null
          } else {
            _tmpSaO2 = _stmt.getText(_columnIndexOfSaO2)
          }
          val _tmpSleep: String?
          if (_stmt.isNull(_columnIndexOfSleep)) {
            _tmpSleep = null
          } else {
            _tmpSleep = _stmt.getText(_columnIndexOfSleep)
          }
          val _tmpWaistLine: String?
          if (_stmt.isNull(_columnIndexOfWaistLine)) {
            _tmpWaistLine = null
          } else {
            _tmpWaistLine = _stmt.getText(_columnIndexOfWaistLine)
          }
          val _tmpHipLine: String?
          if (_stmt.isNull(_columnIndexOfHipLine)) {
            _tmpHipLine = null
          } else {
            _tmpHipLine = _stmt.getText(_columnIndexOfHipLine)
          }
          val _tmpSmsCode: String?
          if (_stmt.isNull(_columnIndexOfSmsCode)) {
            _tmpSmsCode = null
          } else {
            _tmpSmsCode = _stmt.getText(_columnIndexOfSmsCode)
          }
          val _tmpStepTarget: String?
          if (_stmt.isNull(_columnIndexOfStepTarget)) {
            _tmpStepTarget = null
          } else {
            _tmpStepTarget = _stmt.getText(_columnIndexOfStepTarget)
          }
          val _tmpKcalTarget: Int = _stmt.getLong(_columnIndexOfKcalTarget).toInt()
          val _tmpSportTimeTarget: Int = _stmt.getLong(_columnIndexOfSportTimeTarget).toInt()
          val _tmpWeight: String?
          if (_stmt.isNull(_columnIndexOfWeight)) {
            _tmpWeight = null
          } else {
            _tmpWeight = _stmt.getText(_columnIndexOfWeight)
          }
          val _tmpInitWeight: Int = _stmt.getLong(_columnIndexOfInitWeight).toInt()
          val _tmpTargetWeight: Int = _stmt.getLong(_columnIndexOfTargetWeight).toInt()
          val _tmpStature: String?
          if (_stmt.isNull(_columnIndexOfStature)) {
            _tmpStature = null
          } else {
            _tmpStature = _stmt.getText(_columnIndexOfStature)
          }
          val _tmpBirth: String?
          if (_stmt.isNull(_columnIndexOfBirth)) {
            _tmpBirth = null
          } else {
            _tmpBirth = _stmt.getText(_columnIndexOfBirth)
          }
          val _tmpAge: Int = _stmt.getLong(_columnIndexOfAge).toInt()
          val _tmpLoginType: String?
          if (_stmt.isNull(_columnIndexOfLoginType)) {
            _tmpLoginType = null
          } else {
            _tmpLoginType = _stmt.getText(_columnIndexOfLoginType)
          }
          val _tmpIdentifier: String?
          if (_stmt.isNull(_columnIndexOfIdentifier)) {
            _tmpIdentifier = null
          } else {
            _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
          }
          val _tmpSleepTarget: Float = _stmt.getDouble(_columnIndexOfSleepTarget).toFloat()
          val _tmpDistanceTarget: Int = _stmt.getLong(_columnIndexOfDistanceTarget).toInt()
          // The argument order is identical to the other two readers and to the insert bind order.
          _item =
              UserInfoTable(_tmp,_tmpUserId,_tmpCountryCode,_tmpCountryName,_tmpUserPhone,_tmpPassword,_tmpNickName,_tmpDeviceType,_tmpAvatar,_tmpSex,_tmpHeartRate,_tmpLevel,_tmpPsy,_tmpSaO2,_tmpSleep,_tmpWaistLine,_tmpHipLine,_tmpSmsCode,_tmpStepTarget,_tmpKcalTarget,_tmpSportTimeTarget,_tmpWeight,_tmpInitWeight,_tmpTargetWeight,_tmpStature,_tmpBirth,_tmpAge,_tmpLoginType,_tmpIdentifier,_tmpSleepTarget,_tmpDistanceTarget)
          _result.add(_item)
        }
        // This list is the value the LiveData delivers to its observers for this run.
        _result
      } finally {
        // Closed in finally, so a mapping error in one run still releases the statement before the
        // next refresh.
        _stmt.close()
      }
    }
  }

  /**
   * Exposes the DAO's converter needs without an instance.
   */
  public companion object {
    /**
     * Reports an empty list because every UserInfoTable field maps to a built-in integer, real or
     * text binding, so no type converter is used.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
