/*
 * Maps the device's numeric feature codes to named constants and back. Each constant stores its
 * code, and getValue returns it. valueOf(int) turns a received code into a constant and falls back
 * to Unknown for any code it does not list.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * 设备支持开关类型
 */
public enum FeatureSwitchType {

    AntiLost(0x00),
    AutoSync(0x01),
    Sleep(0x02),
    AutoSleep(0x03),
    CallsRemind(0x04),
    MissedCallsRemind(0x05),
    MessageRemind(0x06),
    SocialRemind(0x07),
    EmailRemind(0x08),
    CalendarRemind(0x09),
    LongSitRemind(0x0A),
    EnergySaving(0x0B),
    RemindTwice(0x0C),
    RemindBell(0x0D),
    RaiseHandToActive(0x0E),
    GoalAchievementRemind(0x0F),
    RealtimeHR(0x10),
    SuperAlarm(0x11),
    HRMonitor(0x12),
    ThreeAxisSensor(0x13),
    PanVibration(0x14),
    FatigueMonitor(0x15),
    TouchVibration(0x16),
    DoubleClickBack(0x17),
    ScreenAlwaysOn(0x18),
    SportMode(0x19),
    StressMonitor(0x1a),
    MovementNotify(0x1b),
    OffScreenDisplay(0x1c),
    Spo2Monitor(0x1d),
    /**
     * Catch-all for codes outside 0x00..0x1d; valueOf reaches it only through its default branch,
     * so 0xff and 0x1e both return Unknown.
     */
    Unknown(0xff),

    ;

    /**
     * Equals the number of known codes, 0x00 through 0x1d, without counting Unknown; adding a
     * feature means raising it along with the new constant and its switch case.
     */
    public static final int count = 30;


    /**
     * Overloads the enum's built-in valueOf(String) and takes the numeric code instead, e.g. 0x0A
     * returns LongSitRemind and 0x20 returns Unknown.
     */
    public static FeatureSwitchType valueOf(int type) {
        return switch (type) {
            case 0x00 -> AntiLost;
            case 0x01 -> AutoSync;
            case 0x02 -> Sleep;
            case 0x03 -> AutoSleep;
            case 0x04 -> CallsRemind;
            case 0x05 -> MissedCallsRemind;
            case 0x06 -> MessageRemind;
            case 0x07 -> SocialRemind;
            case 0x08 -> EmailRemind;
            case 0x09 -> CalendarRemind;
            case 0x0A -> LongSitRemind;
            case 0x0B -> EnergySaving;
            case 0x0C -> RemindTwice;
            case 0x0D -> RemindBell;
            case 0x0E -> RaiseHandToActive;
            case 0x0F -> GoalAchievementRemind;
            case 0x10 -> RealtimeHR;
            case 0x11 -> SuperAlarm;
            case 0x12 -> HRMonitor;
            case 0x13 -> ThreeAxisSensor;
            case 0x14 -> PanVibration;
            case 0x15 -> FatigueMonitor;
            case 0x16 -> TouchVibration;
            case 0x17 -> DoubleClickBack;
            case 0x18 -> ScreenAlwaysOn;
            case 0x19 -> SportMode;
            case 0x1a -> StressMonitor;
            case 0x1b -> MovementNotify;
            case 0x1c -> OffScreenDisplay;
            case 0x1d -> Spo2Monitor;
            default -> Unknown;
        };
    }


    private int value;

    FeatureSwitchType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Prints only the numeric code, not the constant name, so LongSitRemind logs as
        // DeviceFeaturesSwitch{value=10}.
        return "DeviceFeaturesSwitch{" +
                "value=" + value +
                '}';
    }
}
