/*
 * Supplies Room with a DELETE statement keyed on START_TIME, and binds each SportTable's start
 * time, converted by DateConverter, as its single parameter.
 */
package com.caldatro.lib_room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.caldatro.lib_room.converter.DateConverter
import com.caldatro.lib_room.table.SportTable

/**
 * Deletes `SportTable` rows by START_TIME.
 */
class SportDeleteAdapter : EntityDeleteOrUpdateAdapter<SportTable>() {

    override fun createQuery(): String {
        return "DELETE FROM `SPORT_ENTITY` WHERE `START_TIME` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: SportTable) {
        val tmpStartTime: Long? = DateConverter.toTimestamp(entity.startTime)
        if (tmpStartTime == null) {
            // START_TIME = NULL is never true in SQL, so an entity whose start time converts to
            // null deletes nothing.
            statement.bindNull(1)
        } else {
            statement.bindLong(1, tmpStartTime)
        }
    }
}
