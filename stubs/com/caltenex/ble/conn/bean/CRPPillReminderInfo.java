// Stand-in for the CRP watch SDK's pill reminder (com.caltenex.ble.conn.bean.CRPPillReminderInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPPillReminderInfo {
    private int id;
    private int dateOffset;
    private String name;
    private int repeat;
    private java.util.List<ReminderTimeBean> reminderTimeList;

    public CRPPillReminderInfo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDateOffset() {
        return dateOffset;
    }

    public void setDateOffset(int dateOffset) {
        this.dateOffset = dateOffset;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public java.util.List<ReminderTimeBean> getReminderTimeList() {
        return reminderTimeList;
    }

    public void setReminderTimeList(java.util.List<ReminderTimeBean> reminderTimeList) {
        this.reminderTimeList = reminderTimeList;
    }

    /** One reminder time: minutes of the day and the pill count. */
    public static class ReminderTimeBean {
        private final int time;
        private final int count;

        public ReminderTimeBean(int time, int count) {
            this.time = time;
            this.count = count;
        }

        public int getTime() {
            return time;
        }

        public int getCount() {
            return count;
        }
    }
}
