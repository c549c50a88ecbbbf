/*
 * Supplies the CreationExtras for a ViewModel lookup, resolving the lazily held store owner on
 * each call and using empty extras when that owner has no default factory.
 */
package com.caldatro.module_device.setting.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SynWeatherFragmentCreationExtrasLambda(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        val owner = viewModelLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
