package com.caldatro.haylou.event;

/**
 * Posted when the watch reports its sport has stopped.
 */
public class StopSportCounterEvent extends BaseEvent {
}
