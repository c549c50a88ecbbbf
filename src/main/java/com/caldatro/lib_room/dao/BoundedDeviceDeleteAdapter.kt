/*
 * Deletes BOUNDED_DEVICE rows that match an entity's address. The adapter takes its SQL from
 * createQuery and then calls bind to fill it.
 */
package com.caldatro.lib_room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.caldatro.lib_room.table.BoundedDeviceTable

/**
 * Adapter to delete BoundedDevice entities by address.
 */
class BoundedDeviceDeleteAdapter : EntityDeleteOrUpdateAdapter<BoundedDeviceTable>() {

    override fun createQuery(): String {
        return "DELETE FROM `BOUNDED_DEVICE` WHERE `ADDRESS` = ?"
    }

    /**
     * Only the address is bound, so the entity's other fields are ignored.
     */
    override fun bind(statement: SQLiteStatement, entity: BoundedDeviceTable) {
        statement.bindText(1, entity.address)
    }
}
