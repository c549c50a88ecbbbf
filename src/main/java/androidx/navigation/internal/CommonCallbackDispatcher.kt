/*
 * Dispatches one of eight one-argument actions by id: delegated conversions for ids 0 to 3, a
 * predicate for 4, error printing for 5 and a month filter for 6. The argument is cast per branch,
 * so a mismatched type throws ClassCastException. Ids 0 to 4 and 6 return a value; 5 and any id
 * from 7 up return Unit. Every id past 6 goes to the byte-array branch.
 */
package androidx.navigation.internal

import android.view.WindowManager

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.room.TransactorKt
import androidx.sqlite.SQLiteStatement

import com.kizitonwose.calendar.core.CalendarMonth
import com.caldatro.haylou.base.BaseVmActivity
import com.caldatro.haylou.ui.bg.BgSettingListActivity
import com.caldatro.module_device.entity.EnumTool
import com.caldatro.module_device.entity.ToolItem

/** Runs one of several callbacks, chosen by [id]. */
class CommonCallbackDispatcher(private val id: Int) : (Any?) -> Any? {

    private fun transactorStatement(
        p1: Any?,
    ): Any? {
        return TransactorKt.a(p1 as SQLiteStatement)
    }

    private fun backStackEntryFactory(
        p1: Any?,
    ): Any? {
        return NavBackStackEntryImpl.a(p1 as CreationExtras)
    }

    private fun activityToast(
        p1: Any?,
    ): Any? {
        return BaseVmActivity.showToast2(p1 as String)
    }

    private fun bgSettingDialogLayout(
        p1: Any?,
    ): Any? {
        return BgSettingListActivity.applyDialogLayout(p1 as WindowManager.LayoutParams)
    }

    private fun isDoNotDisturb(
        p1: Any?,
    ): Any? {
        // Identity comparison is enough for enum constants and yields a Boolean.
        return (p1 as ToolItem).enumTool === EnumTool.DO_NOT_DISTURB_MODE
    }

    private fun printError(
        p1: Any?,
    ) {
        val throwable = p1 as Throwable
        throwable.printStackTrace()
    }

    private fun acceptAnyMonth(
        p1: Any?,
    ): Any? {
        val it = p1 as CalendarMonth
        // Every month is accepted; the cast only checks the argument's type.
        return true
    }

    private fun ignoreBytes(
        p1: Any?,
    ) {
        // Only the cast runs, so the branch throws for a non-byte-array argument and otherwise
        // does nothing.
        val value = p1 as kotlin.ByteArray
    }

    override fun invoke(p1: Any?): Any? {
        when(id) {
            0 -> return backStackEntryFactory(p1)
            1 -> return transactorStatement(p1)
            2 -> return activityToast(p1)
            3 -> return bgSettingDialogLayout(p1)
            4 -> return isDoNotDisturb(p1)
            5 -> printError(p1)
            6 -> return acceptAnyMonth(p1)
            else -> ignoreBytes(p1)
        }
        return Unit
    }

}
