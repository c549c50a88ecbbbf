package com.caldatro.haylou.event;

/**
 * Asks the BLE scanner service to control its scan.
 */
public class ScanControlEvent extends BaseEvent {
}
