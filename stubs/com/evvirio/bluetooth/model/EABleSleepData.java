/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): one point of the sleep the watch
 * reports: when (time_stamp, in s) and which sleep state begins there. */
package com.evvirio.bluetooth.model;

public class EABleSleepData {
    private long time_stamp;
    private SleepMode e_sleep_node;

    public long getTime_stamp() { return time_stamp; }

    public void setTime_stamp(long time_stamp) { this.time_stamp = time_stamp; }

    public SleepMode getE_sleep_node() { return e_sleep_node; }

    public void setE_sleep_node(SleepMode e_sleep_node) { this.e_sleep_node = e_sleep_node; }

    /** The sleep states, by the code the watch sends. */
    public enum SleepMode {
        activity(0), enter(1), wake(2), rem(3), light(4), deep(5), quit(6), unknown(7), summary(8);

        private final int value;

        SleepMode(int value) { this.value = value; }

        public int getValue() { return value; }
    }
}
