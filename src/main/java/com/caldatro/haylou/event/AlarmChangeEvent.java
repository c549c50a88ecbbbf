/*
 * Event with no fields; posting it is the whole signal to subscribers.
 */
package com.caldatro.haylou.event;

public class AlarmChangeEvent extends BaseEvent {

    public AlarmChangeEvent() {
    }
}
