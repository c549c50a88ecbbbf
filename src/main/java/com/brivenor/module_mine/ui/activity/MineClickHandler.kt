/*
 * Handles one click by switching on the fixed kind, casting target to the type that kind expects
 * and running that screen's action. Each instance holds one target and kind pair for its whole
 * life. If the caller pairs a kind with the wrong target, the cast throws ClassCastException only
 * when the click happens. Any kind not listed falls to the else branch, which treats target as a
 * ListDialog.
 */
package com.brivenor.module_mine.ui.activity

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.view.View

import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.lib_common.dialog.ListDialog
import com.caldatro.module_device.setting.activity.AddCustomKeyActivity
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.setting.activity.ToDoListActivity
import com.caldatro.module_device.setting.fragment.LongSitRemindFragment
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.caldatro.module_home.view.fragment.MaxMetDetailsMonthFragment

class MineClickHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            7 -> {
                val fragment = target as BleStateFragment
                // Drops the fragment's reference to its last Bluetooth dialog before asking the
                // system to turn Bluetooth on.
                fragment.lastBleDialog = null
                try {
                    fragment.startActivity(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"))
                } catch (e: Exception) {
                    // This runs only if starting the enable request throws. It then turns the
                    // adapter on directly through the Bluetooth system service.
                    val bluetoothManager = fragment.requireActivity().getSystemService("bluetooth") as BluetoothManager
                    bluetoothManager.adapter.enable()
                }
            }

            // Kind 8 works for any Activity: it only closes it.
            8 -> (target as Activity).finish()
            10 -> (target as AddCustomKeyActivity).finishOnClick(view)
            14 -> TestBleTaskActivity.openDrinkReminderList(target as TestBleTaskActivity, view)
            15 -> (target as ToDoListActivity).onEditModeClick(view)

            16 -> {
                val fragment = target as LongSitRemindFragment
                fragment.saveRemind()
            }

            21 -> (target as WomanHealthDetailsActivity).onSymptomsClick(view)

            22 -> {
                val fragment = target as MaxMetDetailsMonthFragment
                val intent = Intent(fragment.context, SelectMonthCalendarActivity::class.java)
                // Sends the fragment's selected date and the MAX_MET date type. Launching through
                // resultLauncher rather than startActivity sends the picked result to the callback
                // the fragment registered.
                intent.putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, fragment.selectedDate)
                intent.putExtra(
                    SelectMonthCalendarActivity.DATETYPE,
                    SelectMonthCalendarActivity.MAX_MET_TYPE
                )
                fragment.resultLauncher.launch(intent)
            }

            // As the dialog's own confirm: the selected item goes to the listener, then it closes.
            else -> (target as ListDialog).run {
                // selectIndex must lie inside itemArray, or the lookup throws. For example, index
                // 2 on a three-item array passes the third item.
                selectListener?.invoke(selectIndex, itemArray[selectIndex])
                dismiss()
            }
        }
    }
}
