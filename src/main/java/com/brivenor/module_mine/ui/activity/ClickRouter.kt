package com.brivenor.module_mine.ui.activity

import android.view.View
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.caldatro.module_login.view.activity.PersonalInfoPhotoActivity

/** Dispatches a click to the handler selected by [type]. */
class ClickRouter(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    /**
     * Each branch casts target to the class its handler needs, so a type paired with the wrong
     * target throws ClassCastException only when clicked. Any type outside 0–14 falls through to
     * the PersonalInfoPhotoActivity handler.
     */
    override fun onClick(v: View) {
        // branches no code constructs and that name another version's members are dropped
        when (type) {
            3 -> (target as SportDetailActivity).finish()
            5 -> {
                // Nothing to do for this target.
            }
            10 -> (target as WomanHealthDetailsActivity).onStatusClick(v)
            else -> (target as PersonalInfoPhotoActivity).onSaveNickClick()
        }
    }
}
