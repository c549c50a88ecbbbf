/*
 * Function object that reloads the sport record widget on the IO dispatcher each time it is
 * invoked with a list or null.
 */
package com.caldatro.module_home.homeV2.dataloader

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SportRecordListener(
    private val lifecycleOwner: LifecycleOwner, private val loader: SportRecordWidgetDataLoader
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Any other argument type throws ClassCastException here.
        p1 as List<*>?
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            loader.loadData()
        }
    }

}
