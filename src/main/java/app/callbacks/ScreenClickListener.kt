/*
 * Maps a click to one action picked by the code given at construction: running a stored
 * no-argument function, dismissing a dialog, cancelling a length edit, or otherwise finishing the
 * verification screen.
 */
package app.callbacks

import android.view.View
import androidx.fragment.app.DialogFragment
import app.function.ZeroArgFunction
import com.caldatro.module_home.view.activity.WomanHealthPeriodSettingActivity

class ScreenClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // branches no code constructs and that name another version's members are dropped
        when (action) {
            6 -> (target as ZeroArgFunction).invoke()
            15 -> (target as DialogFragment).dismiss()
            16 -> (target as WomanHealthPeriodSettingActivity).onLengthCancelClick(v)
            else -> (target as com.caldatro.module_login.view.activity.VerificationCodeActivity).finish()
        }
    }
}
