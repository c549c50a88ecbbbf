/*
 * Passes a long press on the circle view to the host activity's sport-finish check; the fragment's
 * activity must be a SportRunningActivity or the cast throws.
 */
package com.caldatro.hayloufun.sport.v2

import com.caldatro.hayloufun.sport.v2.view.CircleLongClickView

class CircleLongClickCallback(private val fragment: SportRunningDataFragment) : CircleLongClickView.OnCircleLongClickListener {

    override fun onLongClick() {
        (fragment.requireActivity() as SportRunningActivity).checkSportFinishForPhone()
    }
}
