/*
 * Event pairing a scan state with a count; the no-argument constructor sets both to 1.
 */
package com.caldatro.haylou.event;

public class BleScanStateChangeEvent {
    public int count;
    public int state;

    public BleScanStateChangeEvent() {
        this.state = 1;
        this.count = 1;
    }

    public BleScanStateChangeEvent(int state, int count) {
        this.state = state;
        this.count = count;
    }
}
