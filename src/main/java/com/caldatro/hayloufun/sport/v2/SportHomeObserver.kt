/*
 * Ignores the emitted list. On each emission it runs viewModel.initObserverLoad on the IO
 * dispatcher inside the owner's lifecycle scope.
 */
package com.caldatro.hayloufun.sport.v2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SportHomeObserver(
    private val owner: LifecycleOwner,
    private val viewModel: SportHomeViewModel
) : (List<*>?) -> Unit {
    override fun invoke(list: List<*>?) {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            viewModel.initObserverLoad()
        }
    }
}
