package androidx.camera.camera2.internal;

import app.ble.train.HealthDataManager;

/** Shared helpers of the app's callers: a number with its unit, string joins, the health data manager. */
public final class p0_2 {
    public static String a(int value, String unit) {
        return value + unit;
    }

    public static String b(String... parts) {
        return String.join("", parts);
    }

    public static HealthDataManager c() {
        return HealthDataManager.getInstance();
    }
}
