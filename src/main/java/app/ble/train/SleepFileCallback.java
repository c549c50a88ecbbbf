/*
 * Receives download callbacks for a sleep file. onStart picks a target file under savePath, and
 * onFail and onCompleted set the shared task's responseCode. onCompleted also turns
 * task.sciSleepData into SleepData records, grouped into sessions that open at a type 7 entry and
 * are appended to the shared sleepList at a type 8 entry.
 */
package app.ble.train;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.SciSleepData;
import com.yc.nadalsdk.bean.SleepData;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.CalendarUtils;
import com.yc.nadalsdk.utils.open.SleepUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 文件下载回调：解析睡眠文件
 */
public final class SleepFileCallback implements FileService.MultiCallback {

    private static final String FP_TAG = "FitnessProcessing--";

    public final HealthDataParser task;
    public final String savePath;
    public final ArrayList sleepList;

    public SleepFileCallback(HealthDataParser task, String savePath, ArrayList sleepList) {
        this.task = task;
        this.savePath = savePath;
        this.sleepList = sleepList;
    }

    @Override
    public File onStart(String s) {
        LogUtils.i(FP_TAG, "下载科学睡眠文件 MultiCallback onStart fileName " + s);
        final File parent = new File(savePath);
        final File file = new File(savePath, s);
        // Comparing canonical paths rejects names that resolve outside savePath, such as "../x",
        // and null is returned instead of a file.
        if (!isInsideFolder(new File(savePath, ""), file)) {
            LogUtils.i(FP_TAG, "下载科学睡眠文件 MultiCallback onStart invalid fileName " + s);
            return null;
        }
        // The folder is created only after the name passes the check, so a rejected name creates
        // nothing.
        if (!parent.exists()) {
            parent.mkdirs();
        }
        LogUtils.i(FP_TAG, "下载科学睡眠文件 2 MultiCallback file hn=" + file + "," + file.exists());
        return file;
    }

    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            // The trailing separator stops a sibling such as /data/sleep2 from matching the base
            // /data/sleep. Any IOException counts as outside.
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onProgress(String s, int i, int i1) {
        LogUtils.i(FP_TAG, "下载科学睡眠文件 MultiCallback onProgress " + i + "," + i1);
    }

    @Override
    public void onFound(String[] strings) {
        LogUtils.i(FP_TAG, "下载科学睡眠文件 MultiCallback onFound" + new Gson().toJson(strings));
    }

    @Override
    public void onFail(int i, Throwable throwable) {
        LogUtils.i(FP_TAG, "下载科学睡眠文件 MultiCallback onFail " + i);
        // Code 701 maps to the same 100000 that success uses; every other code becomes 408.
        task.responseCode = (i == 701) ? 100000 : 408;
    }

    @Override
    public void onCompleted(String s) {
        task.responseCode = 100000;
        LogUtils.i(FP_TAG, "下载科学睡眠文件 MultiCallback onCompleted " + s);
        SciSleepData sciSleepData = task.sciSleepData;

        LogUtils.i(FP_TAG, "下载科学睡眠 睡眠原始数据 = " + new Gson().toJson(sciSleepData));
        List<SleepData> group = new ArrayList<>();
        // Missing data leaves sleepList unchanged, even though responseCode is already 100000.
        if (sciSleepData == null || sciSleepData.getSleepDetailList() == null) {
            return;
        }
        // The integrity check and merge act on sciSleepData before the loop, so the loop reads
        // their result.
        SleepUtils.checkSleepIntegrity(sciSleepData);
        SleepUtils.sleepHandleMerge(sciSleepData);
        for (SciSleepData.SleepDetailData detailData : sciSleepData.getSleepDetailList()) {
            int startTime = detailData.getStartTime();
            // The one-second shift for type 7 affects only the clock time and day derived below;
            // setStartTime still stores the unshifted value.
            if (detailData.getSleepType() == 7) {
                startTime--;
            }
            SleepData sleepData = new SleepData();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            // Seconds are scaled to milliseconds. format also sets the formatter's calendar to
            // this instant, so hour and minute match the formatted string.
            String format = simpleDateFormat.format(new Date(startTime * 1000L));
            int hour = simpleDateFormat.getCalendar().get(Calendar.HOUR_OF_DAY);
            int minute = simpleDateFormat.getCalendar().get(Calendar.MINUTE);
            String[] split = format.split(" ");
            String dayStr = split[0].replace("-", "");
            sleepData.setCalendarTime(format);
            // Minutes since local midnight, for example 23:30 gives 23*60+30 = 1410.
            int intValue = hour * 60 + minute;
            sleepData.setTime(intValue);
            sleepData.setStartTime(detailData.getStartTime());
            sleepData.setEndTime(detailData.getEndTime());
            sleepData.setSleepType(detailData.getSleepType());
            sleepData.setSleepTime(detailData.getSleepTime());
            group.add(sleepData);
            if (detailData.getSleepType() == 7) {
                // A type 7 entry opens a new session: any unflushed entries are dropped and only
                // this one is kept.
                group.clear();
                group.add(sleepData);
            } else if (detailData.getSleepType() == 8 && group.size() > 0) {
                boolean z = false;
                int i = 0;
                for (SleepData sleepData2 : group) {
                    i += sleepData2.getSleepTime();
                }
                // A session whose sleepTime values sum below 180 is flagged as snooze, for example
                // 60+90 = 150.
                if (i < 180) {
                    z = true;
                }
                // The day follows the type 8 entry's clock time: 20:01 shifts dayStr by 1 through
                // getDateStr, while exactly 20:00 keeps it.
                if (hour > 20 || (hour == 20 && minute > 0)) {
                    dayStr = CalendarUtils.getDateStr(dayStr, 1);
                }
                // Every entry in the session, including this type 8 one, gets the same day and
                // snooze flag before it is appended.
                for (SleepData sleepData2 : group) {
                    sleepData2.setCalendar(dayStr);
                    sleepData2.setSnooze(z);
                    sleepList.add(sleepData2);
                }
            }
            int size = sleepList.size();
        }
        LogUtils.i(FP_TAG, "下载科学睡眠文件  完成后 拿到睡眠数据  " + new Gson().toJson(sleepList));
    }
}
