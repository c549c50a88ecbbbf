/*
 * Reshapes a sleep record's segment list. Neighbouring segments of the same type are merged. A
 * type-1 segment that follows a type-2 segment late enough is turned wholly or partly into type 3.
 * mergeSleepDetails then recomputes the type-1 and type-3 totals on the same CRPSleepInfo, reusing
 * and modifying the input beans.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPSleepInfo;

import java.util.ArrayList;
import java.util.List;

public class SleepInfoParser {

    /**
     * The time elapsed before a type-2 to type-1 change must reach this value to trigger a
     * conversion. Each conversion raises the bar by THRESHOLD_STEP.
     */
    public static final int INITIAL_THRESHOLD = 70;
    public static final int THRESHOLD_STEP = 90;

    public static final int MIN_REM_PADDING = 18;

    public static CRPSleepInfo mergeSleepDetails(CRPSleepInfo sleepInfo) {
        if (sleepInfo == null || sleepInfo.getDetails() == null || sleepInfo.getDetails().isEmpty()) {
            return sleepInfo;
        }

        List<CRPSleepInfo.DetailBean> details = sleepInfo.getDetails();
        List<CRPSleepInfo.DetailBean> newDetails = new ArrayList<>();

        int threshold = INITIAL_THRESHOLD;
        // Running sum that includes the current segment, so subtracting the current segment gives
        // the time elapsed before it.
        int totalTime = 0;
        // The conversion allowance, carried between conversions; it starts at zero and only grows.
        int remaining = 0;
        for (int i = 0; i < details.size(); i++) {
            CRPSleepInfo.DetailBean detailBean = details.get(i);
            totalTime += detailBean.getTotalTime();

            if (i == 0) {
                appendDetail(newDetails, detailBean);
            } else {
                int type = detailBean.getType();
                int typeLast = details.get(i - 1).getType();
                // Compares against the previous input segment, not the merged list.
                if (type == 1 && typeLast == 2) {
                    int totalTimeLast = totalTime - detailBean.getTotalTime();
                    if (totalTimeLast < threshold) {
                        appendDetail(newDetails, detailBean);
                    } else {
                        // E.g. a type-2 segment of 80 followed by a type-1 segment of 30: 80
                        // reaches 70, so the allowance is 18 + 80 % 3 = 20. That 20 becomes type
                        // 3, the other 10 stays type 1, and the threshold rises to 160.
                        remaining = computeRemAllowance(totalTimeLast, remaining);
                        if (detailBean.getTotalTime() <= remaining) {
                            detailBean.setType(3);
                            // Added without merging, so it can sit right after an earlier type-3
                            // entry.
                            newDetails.add(detailBean);
                        } else {
                            int startTime = detailBean.getStartTime();
                            int endTime = startTime + remaining;

                            CRPSleepInfo.DetailBean remDetail = new CRPSleepInfo.DetailBean();
                            remDetail.setStartTime(startTime);
                            remDetail.setEndTime(endTime);
                            remDetail.setType(3);
                            remDetail.setTotalTime(remaining);

                            newDetails.add(remDetail);

                            detailBean.setStartTime(endTime);
                            detailBean.setTotalTime(detailBean.getTotalTime() - remaining);
                            newDetails.add(detailBean);
                        }

                        threshold = threshold + THRESHOLD_STEP;
                    }

                } else {
                    appendDetail(newDetails, detailBean);
                }
            }
        }

        int lightTime = 0;
        int remTime = 0;
        // Only the type-1 and type-3 totals are recomputed here.
        for (CRPSleepInfo.DetailBean detail : newDetails) {
            int type = detail.getType();
            int time = detail.getTotalTime();
            if (type == 1) {
                lightTime += time;
            } else if (type == 3) {
                remTime += time;
            }
        }
        sleepInfo.setLightTime(lightTime);
        sleepInfo.setRemTime(remTime);
        sleepInfo.setDetails(newDetails);

        return sleepInfo;
    }

    public static void appendDetail(List<CRPSleepInfo.DetailBean> newDetails, CRPSleepInfo.DetailBean detailBean) {
        if (newDetails.isEmpty()) {
            newDetails.add(detailBean);
            return;
        }

        // Merging extends the last bean in place, and that bean is an input bean, so the caller's
        // segment changes too.
        CRPSleepInfo.DetailBean detailLast = newDetails.get(newDetails.size() - 1);
        int typeLast = detailLast.getType();
        int type = detailBean.getType();
        if (typeLast == type) {
            detailLast.setEndTime(detailBean.getEndTime());
            detailLast.setTotalTime(detailLast.getTotalTime() + detailBean.getTotalTime());
        } else {
            newDetails.add(detailBean);
        }
    }

    public static int computeRemAllowance(int totalTimeLast, int remaining) {
        // The first allowance is 18 plus elapsed % 3; each later one adds only elapsed % 3 to the
        // previous allowance, e.g. 20, then 20 + 160 % 3 = 21.
        int extra = totalTimeLast % 3;
        if (remaining == 0) {
            remaining = MIN_REM_PADDING + extra;
        } else {
            remaining = remaining + extra;
        }
        return remaining;
    }
}
