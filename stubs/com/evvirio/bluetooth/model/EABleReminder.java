/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): a change to, or the list of, the watch's
 * reminders of one type (alarms, drink water, medicine): the operation and the items. */
package com.evvirio.bluetooth.model;

import com.evvirio.bluetooth.enumeration.CommonAction;

import java.util.List;

public class EABleReminder {
    public int id;
    public ReminderType e_type;
    public ReminderOps e_ops;
    public List<EABleReminderItem> s_index;

    /** One reminder: its switch, text, date or weekly repeat bits, time and how it alerts. */
    public static class EABleReminderItem {
        public int id, sw, sec_sw, year, month, day, week_cycle_bit, hour, minute, sleep_duration;
        public String content;
        public ReminderType e_type;
        public CommonAction e_action;
    }

    public enum ReminderType { alarm, drink, medicine }

    public enum ReminderOps { replace_type, del_alarm, del }
}
