package com.brivenor.module_mine.ui.activity

import android.view.View
import com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
import com.caldatro.hayloufun.sport.v2.share.SportShareEditActivity
import com.caldatro.lib_common.base.TitleBarLayout
import com.caldatro.module_home.view.fragment.StepDetailsWeekFragment
import com.caldatro.module_login.view.activity.ResetPsdActivity

/** Shared click listener that routes the click to the target's handler selected by [kind]. */
class ActionClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {
    /**
     * The kind must match the runtime type of target, because each branch casts. Any kind outside
     * 0..14 falls to the last branch and needs a ResetPsdActivity.
     */
    override fun onClick(v: View) {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            3 -> (target as SportNewFragment).requestLocationPermission()
            4 -> (target as SportShareEditActivity).selectTemplateTab(v)
            5 -> TitleBarLayout.handleLeftIconClick(target as TitleBarLayout, v)
            // A week step is 7 days, so the date stays on the same weekday.
            13 -> (target as StepDetailsWeekFragment).let { f ->
                f.currentDate = f.currentDate.plusDays(7)
                f.updateWeek(f.currentDate)
            }
            else -> (target as ResetPsdActivity).finish()
        }
    }
}
