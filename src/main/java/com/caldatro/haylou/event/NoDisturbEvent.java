package com.caldatro.haylou.event;

/**
 * Carries the watch's do-not-disturb switch as read from it (1 is on).
 */
public class NoDisturbEvent extends BaseEvent {
    public int state;

    public NoDisturbEvent(int state) {
        this.state = state;
    }
}
