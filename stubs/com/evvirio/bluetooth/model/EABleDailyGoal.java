/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the daily goals of the watch; a goal left null is not changed. */
package com.evvirio.bluetooth.model;

public class EABleDailyGoal {
    private EABleDaily s_step;
    private EABleDaily s_calorie;
    private EABleDaily s_distance;
    private EABleDaily s_duration;

    public EABleDaily getS_step() { return s_step; }

    public void setS_step(EABleDaily s_step) { this.s_step = s_step; }

    public EABleDaily getS_calorie() { return s_calorie; }

    public void setS_calorie(EABleDaily s_calorie) { this.s_calorie = s_calorie; }

    public EABleDaily getS_distance() { return s_distance; }

    public void setS_distance(EABleDaily s_distance) { this.s_distance = s_distance; }

    public EABleDaily getS_duration() { return s_duration; }

    public void setS_duration(EABleDaily s_duration) { this.s_duration = s_duration; }

    @Override
    public String toString() {
        return "EABleDailyGoal{step=" + s_step + ", calorie=" + s_calorie + ", distance=" + s_distance + ", duration=" + s_duration + '}';
    }

    /** One goal: its switch (1 on) and its value. */
    public static class EABleDaily {
        private int sw;
        private int goal;

        public int getSw() { return sw; }

        public void setSw(int sw) { this.sw = sw; }

        public int getGoal() { return goal; }

        public void setGoal(int goal) { this.goal = goal; }

        @Override
        public String toString() { return "{sw=" + sw + ", goal=" + goal + '}'; }
    }
}
