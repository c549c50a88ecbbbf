/*
 * Function object that maps any item to a key, and every call returns null.
 */
package com.caldatro.module_device.v2

class DeviceDialCardItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
