/*
 * Index-to-value function object; every invocation throws NullPointerException.
 */
package com.caldatro.module_device.v2

import kotlin.jvm.internal.Lambda

internal class MapListContentItemsIndexed2 : Lambda<Any?>(0), (Int) -> Any? {
    override fun invoke(index: Int): Any? = throw NullPointerException()
}
