/*
 * Builds an ActivitySportDetailBinding by binding the root view found in the given activity,
 * usable wherever a function from activity to binding is expected.
 */
package com.caldatro.hayloufun.sport.ui.activity

import androidx.activity.ComponentActivity
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.brarivia.hayloufun.databinding.ActivitySportDetailBinding

class SportDetailBindingFactory : Function1<ComponentActivity, ActivitySportDetailBinding> {
    override fun invoke(activity: ComponentActivity): ActivitySportDetailBinding {
        return ActivitySportDetailBinding.bind(findRootView(activity))
    }
}
