/*
 * Dispatches one call by branchSelector. Values 0 to 3 hand the two operands and the
 * SQLiteConnection argument to a DAO helper for HRV, sport, stand-reminder or vitality-index rows
 * and return that helper's result. Any other value reads the operands as serializers and adds them
 * to a class descriptor builder. The operand types must match the chosen selector, or the casts
 * throw.
 */
package com.caldatro.lib_room.dao

import androidx.sqlite.SQLiteConnection
import com.caldatro.lib_room.table.HrvTable
import com.caldatro.lib_room.table.SportTable
import com.caldatro.lib_room.table.StandReminderTable
import com.caldatro.lib_room.table.VitalityIndexTable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Shared callback whose behaviour is selected by [branchSelector].
 */
class DualFieldCallback(
    private val branchSelector: Int,
    private val leftOperand: Any?,
    private val rightOperand: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? = when (branchSelector) {
        0 -> HrvDao_Impl.insertAction(leftOperand as HrvDao_Impl, rightOperand as HrvTable, param as SQLiteConnection)
        1 -> SportDao_Impl.insertSport(leftOperand as SportDao_Impl, rightOperand as SportTable, param as SQLiteConnection)
        2 -> StandReminderDao_Impl.deleteEntity(leftOperand as StandReminderDao_Impl, rightOperand as StandReminderTable, param as SQLiteConnection)
        3 -> VitalityIndexDao_Impl.insertItemList(leftOperand as VitalityIndexDao_Impl, rightOperand as List<VitalityIndexTable>, param as SQLiteConnection)
        else -> {
            val first = leftOperand as KSerializer<*>
            val second = rightOperand as KSerializer<*>
            val builder = param as ClassSerialDescriptorBuilder
            // Elements are indexed in call order, so first becomes element 0 and second becomes
            // element 1.
            builder.element("first", first.descriptor)
            builder.element("second", second.descriptor)
            Unit
        }
    }
}
