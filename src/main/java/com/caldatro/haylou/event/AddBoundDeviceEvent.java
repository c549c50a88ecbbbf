/*
 * Deprecated event that carries one bound-device row in a public, mutable field.
 */
package com.caldatro.haylou.event;

import com.caldatro.lib_room.table.BoundedDeviceTable;

@Deprecated
public class AddBoundDeviceEvent extends BaseEvent {
    public BoundedDeviceTable device;

    public AddBoundDeviceEvent(BoundedDeviceTable device) {
        this.device = device;
    }
}
