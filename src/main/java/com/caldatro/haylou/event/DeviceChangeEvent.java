/*
 * Event carrying one BoundedDeviceTable row in a public field, stored as given.
 */
package com.caldatro.haylou.event;

import com.caldatro.lib_room.table.BoundedDeviceTable;

public class DeviceChangeEvent {

    public BoundedDeviceTable bd;

    public DeviceChangeEvent(BoundedDeviceTable bd) {
        this.bd = bd;
    }
}
