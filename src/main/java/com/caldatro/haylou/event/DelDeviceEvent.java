package com.caldatro.haylou.event;

/**
 * Posted when a bound device is deleted; address is the removed device's MAC.
 */
public class DelDeviceEvent extends BaseEvent {
    public String address;

    public DelDeviceEvent(String address) {
        this.address = address;
    }
}
