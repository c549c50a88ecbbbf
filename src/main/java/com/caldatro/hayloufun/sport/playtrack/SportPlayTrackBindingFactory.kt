/*
 * Supplies the play-track screen's view binding as a plain function from activity to binding.
 */
package com.caldatro.hayloufun.sport.playtrack

import androidx.activity.ComponentActivity
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.brarivia.hayloufun.databinding.ActivitySportPlayTrackBinding

/**
 * 以 activity 的根视图绑定 ActivitySportPlayTrackBinding.
 */
internal class SportPlayTrackBindingFactory : (ComponentActivity) -> ActivitySportPlayTrackBinding {
    override fun invoke(activity: ComponentActivity): ActivitySportPlayTrackBinding {
        // bind resolves this layout's views under that root, so the content view must already be
        // set.
        val view = findRootView(activity)
        return ActivitySportPlayTrackBinding.bind(view)
    }
}
