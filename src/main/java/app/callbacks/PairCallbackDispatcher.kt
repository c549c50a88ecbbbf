/*
 * Adapts two-argument callbacks to three targets chosen by kind: an alarm delete request, a login
 * failure report and a single-choice dialog selection. Both arguments arrive untyped and are cast
 * inside each branch.
 */
package app.callbacks

import com.caldatro.module_device.dialog.SingleSelectDialog
import com.caldatro.module_device.entity.Alarm
import com.caldatro.module_device.setting.activity.AlarmListActivity
import com.caldatro.module_login.viewmodel.LoginViewModel

class PairCallbackDispatcher(
    val target: Any,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The return value is the last expression of the chosen branch, and the login branch returns
     * Unit explicitly.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // branches no code constructs and that name another version's members are dropped
        return when (kind) {
            1 -> {
                val self = target as AlarmListActivity
                val alarm = p1 as Alarm
                val index = p2 as Int
                self.onDeleteRequested(alarm, index)
            }
            3 -> {
                val self = target as LoginViewModel
                val code = p1 as Int?
                val message = p2 as String
                // A null code is passed on as -999, so loginFailed always gets a number.
                self.loginFailed(code ?: -999, message)
                Unit
            }
            else -> {
                val self = target as SingleSelectDialog
                val selected = p1 as String
                val index = p2 as Int
                // The listener receives the index and the dialog, not the chosen text. The dialog
                // is dismissed even when no listener is set.
                self.dialogSelectListener?.invoke(index, self)
                self.dismiss()
            }
        }
    }
}
