package androidx.room

import android.app.Application
import android.bluetooth.BluetoothManager
import app.function.ZeroArgFunction
import com.caldatro.AppDatabase_Impl
import com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_room.dao.CalendarHistoryRecordDao_Impl
import com.caldatro.module_device.setting.fragment.ContactListFragment
import com.caldatro.module_device.setting.viewmodel.ContactViewModel

/**
 * Dispatches on caseIndex. target must match the type cast in the chosen case.
 */
class f(
    val target: Any,
    val caseIndex: Int
) : ZeroArgFunction {
    override fun invoke(): Any? {
        // branches no code constructs and that name another version's members are dropped
        when (caseIndex) {
            1 -> {
                target as SportNewFragment
                target.checkAndStart(1)
                return Unit
            }
            3 -> return ((target as Application).getSystemService("bluetooth") as BluetoothManager).adapter
            4 -> {
                target as ContactListFragment
                // Checked items are collected into a separate list first, so the adapter's data is
                // not modified while it is being filtered.
                val tempRemove = target.adapter
                    .data
                    .filter {
                        it.data.isChecked
                    }
                tempRemove.forEach {
                    target.adapter.data.remove(it)
                }
                (target.viewModel.value as ContactViewModel).uploadContacts(
                    target.adapter.data
                )


                // Leaves edit mode after the upload by hiding the edit and delete rows and showing
                // the normal view and tips.
                target.binding.rlEditContact.hide()
                target.binding.rlShowContact.show()
                target.binding.rlDelete.hide()
                target.binding.tvTips.show()
                // The editing flag is cleared before notifyDataSetChanged, so the rebind sees the
                // non-edit state.
                target.adapter.editState.isEditing = false
                target.adapter.notifyDataSetChanged()
                return Unit
            }
            // Only the first element is used. An empty list throws IndexOutOfBoundsException.
            5 -> return ((target as List<*>)[0] as kotlin.reflect.n).c()
            else -> {
                target as AppDatabase_Impl
                return CalendarHistoryRecordDao_Impl(target)
            }
        }
    }
}
