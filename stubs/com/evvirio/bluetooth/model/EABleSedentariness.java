/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the long-sit reminder: its switch, the
 * interval in minutes and step threshold, the week's repeat bits, its hours and its noon quiet hours. */
package com.evvirio.bluetooth.model;

public class EABleSedentariness {
    public int sw, noon_sw, interval, step_threshold, week_cycle_bit;
    public int begin_hour, begin_minute, end_hour, end_minute;
    public int noon_begin_hour, noon_begin_minute, noon_end_hour, noon_end_minute;
}
