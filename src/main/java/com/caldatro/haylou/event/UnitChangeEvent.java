package com.caldatro.haylou.event;

/**
 * Posted after the user changes the unit preference.
 */
public class UnitChangeEvent extends BaseEvent {
}
