// Stand-in for the CRP watch SDK's water intake record (com.caltenex.ble.conn.bean.CRPWaterIntakeInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPWaterIntakeInfo {
    private WaterIntakeType type;
    private int id;
    private int hour;
    private int minutes;
    private int waterIntake;

    public CRPWaterIntakeInfo() {
    }

    public WaterIntakeType getType() {
        return type;
    }

    public void setType(WaterIntakeType type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public int getWaterIntake() {
        return waterIntake;
    }

    public void setWaterIntake(int waterIntake) {
        this.waterIntake = waterIntake;
    }

    /** Where the record was made. */
    public enum WaterIntakeType {
        WATCH((byte) 0), PHONE((byte) 1);

        private final byte value;

        WaterIntakeType(byte value) {
            this.value = value;
        }

        public byte getValue() {
            return value;
        }

        /** The type with this value, or null. */
        public static WaterIntakeType getInstance(byte value) {
            for (WaterIntakeType type : values()) {
                if (type.value == value) return type;
            }
            return null;
        }
    }
}
