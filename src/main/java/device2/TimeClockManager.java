/*
 * Process-wide holder for a TimeClock value, a public int starting at 408 and three raw lists,
 * created lazily by the double-checked, volatile singleton in getInstance.
 */
package device2;

import com.yc.nadalsdk.bean.TimeClock;

import java.util.ArrayList;

public final class TimeClockManager {

    public static volatile TimeClockManager mInstance = null;

    public int dataLimit = 408;

    public TimeClock timeClock;

    public final ArrayList listA = new ArrayList<>();

    public final ArrayList listB = new ArrayList<>();

    public final ArrayList listC = new ArrayList<>();

    public TimeClockManager() {
        new ArrayList<>();
        new ArrayList<>();
    }

    public static TimeClockManager getInstance() {
        if (mInstance == null) {
            synchronized (TimeClockManager.class) {
                if (mInstance == null) {
                    mInstance = new TimeClockManager();
                }
            }
        }
        return mInstance;
    }
}
