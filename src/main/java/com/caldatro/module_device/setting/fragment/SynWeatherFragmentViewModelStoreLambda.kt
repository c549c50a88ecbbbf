/*
 * Gives the ViewModelStore of the lazily held owner, so that owner is resolved only when the store
 * is first asked for.
 */
package com.caldatro.module_device.setting.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SynWeatherFragmentViewModelStoreLambda(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return viewModelLazy.value.viewModelStore
    }
}
