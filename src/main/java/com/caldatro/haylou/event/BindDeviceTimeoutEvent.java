package com.caldatro.haylou.event;

/**
 * Posted when binding the watch times out.
 */
public class BindDeviceTimeoutEvent extends BaseEvent {
}
