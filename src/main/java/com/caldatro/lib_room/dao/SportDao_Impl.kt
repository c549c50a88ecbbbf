package com.caldatro.lib_room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import com.caldatro.lib_room.converter.IntegerConverterEmpty
import com.caldatro.lib_room.converter.LatlngConverter
import com.caldatro.lib_room.converter.PaceLapConverter
import com.caldatro.lib_room.table.SportTable
import kotlin.reflect.KClass

// Generated Room data-access implementation for sport records.
public class SportDao_Impl : SportDao {
  private val __integerConverterEmpty: IntegerConverterEmpty

  private val __latlngConverter: LatlngConverter

  private val __paceLapConverter: PaceLapConverter

  private val __db: RoomDatabase

  private val __insertAdapterOfSportTable: EntityInsertAdapter<SportTable>

  private val __insertAdapterOfSportTable_1: EntityInsertAdapter<SportTable>

  private val __deleteAdapterOfSportTable: EntityDeleteOrUpdateAdapter<SportTable>

  private val __updateAdapterOfSportTable: EntityDeleteOrUpdateAdapter<SportTable>

  /**
   * Reads run read-only, outside a transaction.
   */
  public override fun getSportDataByLatest(): List<SportTable> = performBlocking(__db, true, false) { _connection ->
    readLatestSportData(this@SportDao_Impl, _connection)
  }

  /**
   * Writes call performBlocking with read-only false and transaction true.
   */
  public override fun insert(item: SportTable): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSportTable.insert(_connection, item)
  }

  public override fun update(item: SportTable): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfSportTable.handle(_connection, item)
  }

  /**
   * Rows with a non-zero IS_DELETE are skipped, and the newest START_TIME comes first. count is
   * bound to LIMIT, so 0 gives an empty list, and in SQLite a negative count removes the limit.
   */
  public override fun getSportDataByLatest(count: Int): List<SportTable> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM SPORT_ENTITY WHERE  IS_DELETE==0 ORDER BY START_TIME DESC LIMIT ?"

    readSportDataByLatest(_sql, count, this@SportDao_Impl, _connection)
  }

  /**
   * The whole list is inserted in one transaction, so an exception rolls back every row.
   */
  public override fun insert(item: List<SportTable>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSportTable.insert(_connection, item)
  }

  public override fun update(item: List<SportTable>): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfSportTable.handleMultiple(_connection, item)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
