package com.caldatro.haylou.event;

/**
 * Posted when a scan batch brings no result.
 */
public class ScanNotResultEvent extends BaseEvent {
}
