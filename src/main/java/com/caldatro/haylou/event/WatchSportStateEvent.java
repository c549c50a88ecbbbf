package com.caldatro.haylou.event;

/**
 * Carries the watch's current sport mode and status; mode -10 marks a failed query.
 */
public class WatchSportStateEvent extends BaseEvent {
    public int sportMode;
    public int sportStatus;

    public WatchSportStateEvent(int sportMode, int sportStatus) {
        this.sportMode = sportMode;
        this.sportStatus = sportStatus;
    }
}
