/*
 * A grid item for a watch or scale entry, with a span size, optional text and a bound device
 * record.
 */
package com.caldatro.module_home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.caldatro.lib_room.table.BoundedDeviceTable

data class DeviceItemMultipleEntity(

    override var itemType: Int,
    var spanSize: Int,
    var content: String?
) :
    MultiItemEntity {
    /**
     * This property sits outside the constructor, so equals, hashCode and copy ignore it.
     */
    var boundedDevice = BoundedDeviceTable()

    companion object {
        const val DEVICE_WATCH_1 = 1
        const val DEVICE_WATCH_2 = 2
        const val DEVICE_SCALE_1 = 3
        const val DEVICE_SCALE_2 = 4
    }
}
