/*
 * Requests the watch's cumulative daily step count and spreads the increase since the last stored
 * totals into hourly slots. onEvent sends CMD_SYNC_STEP_COUNT; handleResponse runs SaveStepTask
 * synchronously, then reports completion. The task takes the hour from the watch's UTC timestamp
 * and loads or creates that day's StepDataTable with 24 hourly arrays. It adds the differences in
 * steps, active time and calories to that hour's slot. isWatchHelperReady decides whether the
 * calorie and active-time arrays are written back, and a falling step total resets the hourly
 * data.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.service.control.DeviceControlBase;
import com.caldatro.haylou.service.watch.WatchComService;
import com.caldatro.haylou.service.watch.haylou.HaylouWatchFunctions;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.haylou.utils.DateUtils2;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_room.table.StepDataTable;

import java.util.Date;

import logging.LogHelper;
import protocol.PbApi;

public class SyncRealTimeStepEvent extends HaylouCmdEvent {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final String getName2() {
        return "ys_bleSyncRealTimeStepEvent";
    }

    @Override
    public final void handleResponse(int type, PbApi.hl_cmds cmds) {
        // If the response has no step-count message, the protobuf getter yields the default
        // instance and every value read is 0.
        new SaveStepTask(cmds).run();
        notifyEventCompleted(type);
    }

    @Override
    public final void onEvent(int type) {
        super.onEvent(type);
        sendWithAutoTimeout(newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SYNC_STEP_COUNT).build().toByteArray());
    }

    public final class SaveStepTask implements Runnable {
        public final PbApi.hl_cmds cmds;

        public SaveStepTask(PbApi.hl_cmds cmds) {
            this.cmds = cmds;
        }

        @Override
        public final void run() {
            int totalStep = cmds.getRGetStepCount().getMStepCount();
            int totalCalorie = cmds.getRGetStepCount().getMStepCalorie();
            int distance = cmds.getRGetStepCount().getMStepDistance();
            // Integer division by 60 drops the remainder: 125 gives 2.
            int sportTime = cmds.getRGetStepCount().getMActiveduration() / 60;
            String dateTime = DateUtils2.formatUtc(cmds.getRGetStepCount().getMTimeSecond() * 1000L,
                    "yyyy-MM-dd HH:mm");
            int currentActiveCount = cmds.getRGetStepCount().getMActiveCount();
            LogUtil.logWithTag("ys_bleSyncRealTimeStepEvent", "realTimeStep, time: " + dateTime + ", step:" + totalStep +
                    ", cal:" + totalCalorie + ", activeDuration: " + sportTime + " activeCount:" + currentActiveCount);
            // The "yyyy-MM-dd HH:mm" string is split on the space for the day key and on the colon
            // for the hour, so a time of "14:30" gives index 14, the slot used in every 24-entry
            // array.
            String date = dateTime.split(" ")[0];
            int index = Integer.parseInt(dateTime.split(" ")[1].split(":")[0]);
            StepDataTable stepTable = CommonUtil.getStepDataByDayString(date);
            // A new day row starts with zero totals and 24 empty slots, so the whole first total
            // lands in the current hour.
            if (stepTable == null) {
                Date date1 = DateUtils2.parseDayStart(date);
                stepTable = new StepDataTable(date1, 1);
                stepTable.setTotalSteps(0);
                stepTable.setBleAddress(deviceAddress);
                stepTable.setItems(new int[24]);
                stepTable.setKcalItems(new float[24]);
                stepTable.setSportTimeItems(new float[24]);
                stepTable.setTotalDur(0);
                stepTable.setTotalKcal(0);
            }

            int lastStep = stepTable.getTotalSteps();
            int curDuration = stepTable.getTotalDur();
            // Stored kcal is scaled by 1000 to match the watch's calorie unit; the totals set
            // below divide by 1000 again.
            float curCalorie = stepTable.getTotalKcal() * 1000f;

            // The watch sends running totals, so each hour receives the difference from the stored
            // totals: stored 500 steps and a new total of 800 add 300 to the current hour.
            if (totalStep >= lastStep) {
                int[] stepHours = stepTable.getItems();
                float[] sportTimes = stepTable.getSportTimeItems();
                int stepDiff = totalStep - lastStep;
                stepHours[index] = stepHours[index] + stepDiff;
                int diffDuration = sportTime - curDuration;
                // Negative differences in active time and calories are clamped to 0, so a slot
                // never shrinks.
                sportTimes[index] += Math.max(diffDuration, 0);

                float[] caloryHourDatas = stepTable.getKcalItems();
                float diffCal = (totalCalorie - curCalorie) / 1000f;
                caloryHourDatas[index] += Math.max((float) diffCal, 0f);
                stepTable.setTotalSteps(totalStep);
                // distance / 1000 is integer division before dividing by 100f: 123456 gives 123,
                // then 1.23.
                stepTable.setTotalDistance((float) (distance / 1000 / 100f));
                stepTable.setTotalKcal((float)  totalCalorie/ 1000);
                stepTable.setTotalDur(sportTime);
                stepTable.setItems(stepHours);

                // Hours are marked only when the watch's active count exceeds the value
                // StepDataTable.getTotalStand returns for this table.
                int totalStand = StepDataTable.Companion.getTotalStand(stepTable);
                if (currentActiveCount > totalStand) {
                    int[] activeItems = stepTable.getActiveItems();
                    if (activeItems == null) {
                        activeItems = new int[24];
                    }
                    // A 48-entry array is replaced by a fresh 24-entry one, dropping its earlier
                    // marks.
                    if (activeItems.length == 48) {
                        activeItems = new int[24];
                    }

                    int diff = currentActiveCount - totalStand;
                    LogHelper.logErrorWithCode(diff, "activeCount>currentActiveCount diff:", "ys_bleSyncRealTimeStepEvent");
                    // A difference of 1 marks the current hour. A larger one marks this hour and
                    // earlier hours, one per step: index 5 with diff 3 marks 5, 4 and 3. The loop
                    // stops after hour 0.
                    if (diff == 1) {
                        activeItems[index] = 1;
                    } else {
                        while (diff > 0 && index >= 0) {
                            activeItems[index] = 1;
                            diff--;
                            index--;
                        }
                    }
                    stepTable.setActiveItems(activeItems);
                }

                // The updated calorie and active-time arrays are passed to the setters only when
                // isWatchHelperReady is true.
                if (isWatchHelperReady(SyncRealTimeStepEvent.this)) {
                    stepTable.setKcalItems(caloryHourDatas);
                    stepTable.setSportTimeItems(sportTimes);
                }

                CommonUtil.insertStepData(stepTable);
            } else {
                //说明手环数据被清除了
                stepTable.setTotalSteps(totalStep);
                stepTable.setTotalDistance((float) (distance / 1000 / 100.0f));
                stepTable.setTotalKcal((float) totalCalorie / 1000);
                stepTable.setTotalDur(sportTime);
                // Hourly step slots restart empty, so this reading's steps are not assigned to any
                // hour.
                stepTable.setItems(new int[24]);
                if (isWatchHelperReady(SyncRealTimeStepEvent.this)) {
                    stepTable.setKcalItems(new float[24]);
                    stepTable.setSportTimeItems(new float[24]);
                }
                CommonUtil.insertStepData(stepTable);
            }
        }
    }

    /**
     * Returns true only when the app's watch service exists and its control helper is a
     * HaylouWatchFunctions reporting extra-function support. A missing service, another helper
     * type or any exception gives false, and the event argument is not read.
     */
    public static boolean isWatchHelperReady(SyncRealTimeStepEvent syncRealTimeStepEvent) {
        try {
            WatchComService watchBleComService = HyApplication.mApp.getWatchBleComService();
            if (watchBleComService != null) {
                DeviceControlBase controlHelper = watchBleComService.getControlHelper();
                if (controlHelper instanceof HaylouWatchFunctions) {
                    return ((HaylouWatchFunctions) controlHelper).isSupportExtraFunction();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
