/*
 * Function object that maps an Int index to a nullable value of any type.
 */
package com.caldatro.module_device.v2

class DeviceDialCardContentType : (Int) -> Any? {
    override fun invoke(index: Int): Any? = throw NullPointerException()
}
