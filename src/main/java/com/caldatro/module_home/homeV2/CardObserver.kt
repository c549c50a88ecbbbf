/*
 * Wraps a lambda as a LiveData observer, passing each value to it and ignoring its result.
 */
package com.caldatro.module_home.homeV2

import androidx.lifecycle.Observer

class CardObserver(private val handler: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }
}
