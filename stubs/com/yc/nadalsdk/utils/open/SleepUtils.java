// Stand-in for the Nadal/YC watch SDK's sleep record helpers (vendor SDK, not served): puts a downloaded sleep
// file's segments in time order without broken entries, and joins touching segments of the same stage.
package com.yc.nadalsdk.utils.open;

import com.yc.nadalsdk.bean.SciSleepData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class SleepUtils {
    /** Drops segments that end before they start and sorts the rest by start time. */
    public static void checkSleepIntegrity(SciSleepData data) {
        List<SciSleepData.SleepDetailData> kept = new ArrayList<>();
        for (SciSleepData.SleepDetailData detail : data.getSleepDetailList()) {
            if (detail != null && detail.getEndTime() >= detail.getStartTime()) {
                kept.add(detail);
            }
        }
        kept.sort(Comparator.comparingInt(SciSleepData.SleepDetailData::getStartTime));
        data.setSleepDetailList(kept);
    }

    /**
     * Joins a segment into the one before it when both are of the same stage and the first ends where the
     * second starts. Types 7 and 8 open and close a sleep and are never joined.
     */
    public static void sleepHandleMerge(SciSleepData data) {
        List<SciSleepData.SleepDetailData> merged = new ArrayList<>();
        for (SciSleepData.SleepDetailData detail : data.getSleepDetailList()) {
            SciSleepData.SleepDetailData last = merged.isEmpty() ? null : merged.get(merged.size() - 1);
            int type = detail.getSleepType();
            if (last != null && type != 7 && type != 8 && last.getSleepType() == type
                    && last.getEndTime() == detail.getStartTime()) {
                last.setEndTime(detail.getEndTime());
                last.setSleepTime(last.getSleepTime() + detail.getSleepTime());
            } else {
                merged.add(detail);
            }
        }
        data.setSleepDetailList(merged);
    }
}
