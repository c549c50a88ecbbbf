/*
 * Loads the native LibMotionALG library when the class initializes, then exposes two static native
 * functions that each return an int computed in native code.
 */
package com.brarivia.hayloufun;

public class LibMotionALG {
    static {
        System.loadLibrary("LibMotionALG");
    }

    public static native int getSleepScore(int sleepDuration,float deepSleepPercentage, int timeOfFallingAsleep, float sleepDisturbancePercentage, int remSleepDuration);
    public static native int getMathLs(byte[] val_hr_data, byte obj_byte, byte[] val_r30_data, byte objS_byte, byte val_data_byte);

}
