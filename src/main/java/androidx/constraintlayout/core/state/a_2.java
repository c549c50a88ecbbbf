package androidx.constraintlayout.core.state;

import app.ble.train.DeviceSettingManager;

/** The Nadal connection's shared lookup of the device settings manager. */
public final class a_2 {
    public static DeviceSettingManager a() {
        return DeviceSettingManager.getInstance();
    }
}
