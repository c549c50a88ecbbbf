package com.caldatro.haylou.event;

/**
 * Posted on each failed reconnect with Bluetooth on; retryCount counts the failures so far.
 */
public class DeviceRetryConnectEvent extends BaseEvent {
    public int retryCount;

    public DeviceRetryConnectEvent(int retryCount) {
        this.retryCount = retryCount;
    }
}
