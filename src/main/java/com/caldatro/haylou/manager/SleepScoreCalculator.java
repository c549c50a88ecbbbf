/*
 * Computes a sleep score by turning durations into ratios of time in bed for a native motion
 * algorithm, and converts timestamps to minutes past local midnight.
 */
package com.caldatro.haylou.manager;

import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.hayloufun.LibMotionALG;
import com.brarivia.lib_base.utils.AppGlobals;

import java.util.Calendar;

public final class SleepScoreCalculator {
    public static final SleepScoreCalculator INSTANCE = new SleepScoreCalculator();

    // Minutes elapsed since local midnight for the given timestamp.
    public static int toMinutesOfDay(long ts) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ts);
        cal.get(11);
        cal.get(12);
        // Calendar field 11 is HOUR_OF_DAY and 12 is MINUTE, so a local time of 07:30 gives 7 * 60
        // + 30 = 450.
        return (cal.get(11) * 60) + cal.get(12);
    }

    public final int calculateSleepScore(int beds, int sleeps, int deep, int light, int rem) {
        // With beds 480, sleeps 420 and deep 120 this gives realdur 60, deepper 0.25 and sleepper
        // 0.875; float division means beds 0 yields NaN or Infinity rather than an exception.
        int realdur = beds - sleeps;
        float deepper = deep / (float) beds;
        float sleepper = sleeps / (float) beds;
        try {
            return LibMotionALG.getSleepScore(realdur, deepper, light, sleepper, rem);
        } catch (UnsatisfiedLinkError e) {
            // UnsatisfiedLinkError is an Error, not an Exception, so it needs its own catch;
            // either failure logs and returns 0.
            e.printStackTrace();
            LogUtil.error(AppGlobals.getLogTag(this), "加载睡眠成绩失败");
            return 0;
        } catch (Exception e2) {
            e2.printStackTrace();
            LogUtil.error(AppGlobals.getLogTag(this), "加载睡眠成绩失败");
            return 0;
        }
    }
}
