package com.brivenor.module_mine.ui.activity

import com.caldatro.module_login.view.activity.VerificationCodeActivity
import android.view.View
import android.view.View.OnClickListener
import com.caldatro.module_home.view.fragment.Spo2DetailsWeekFragment

/**
 * `kind` selects the branch and `target` is cast to that screen's type, so a mismatched pair
 * throws ClassCastException on click. Any kind not listed falls to the else branch.
 */
class BackClickListener(val target: Any, val kind: Int) : OnClickListener {

    override fun onClick(view: View) {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            20 -> {
                val fragment = target as Spo2DetailsWeekFragment
                // currentDate is stored before loading, so repeated clicks keep stepping back 7
                // days from the new date.
                val date = fragment.selectedDate.minusDays(7L)
                fragment.selectedDate = date
                fragment.updateWeek(date)
            }
            // As the screen's own back arrow: it only closes the screen.
            else -> (target as com.caldatro.module_login.view.activity.VerificationCodeActivity).finish()
        }
    }
}
