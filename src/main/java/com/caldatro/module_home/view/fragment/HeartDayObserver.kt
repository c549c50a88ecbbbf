/*
 * Sets a success callback that renders heart-rate day data into the given fragment through
 * DetailsDataObserver type 1.
 */
package com.caldatro.module_home.view.fragment

import com.brarivia.lib_base.observer.StateLiveData

internal class HeartDayObserver(private val fragment: HeartDetailsDayFragment) : Function1<StateLiveData.Callbacks, Unit> {
    override fun invoke(value: StateLiveData.Callbacks) {
        value.onSuccess = DetailsDataObserver(fragment, 1)
    }
}
