package com.caldatro.haylou.event;

/**
 * Asks the watch service to send the weather again (posted after a new location is saved).
 */
public class WatchWeatherEvent extends BaseEvent {
}
