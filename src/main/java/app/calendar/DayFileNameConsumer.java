/*
 * Picks the day's log file: for each item it turns the stored timestamp in seconds into a
 * yyyy-MM-dd name and opens that file in SleepDataLogger.logDir through the LogManager.
 */
package app.calendar;

import app.file.LogManager;

import com.caldatro.lib_common.utils.LogUtil;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DayFileNameConsumer implements Consumer {
    public final SleepDataLogger logger;
    public final long timestamp;
    public final LogManager writer;

    public DayFileNameConsumer(SleepDataLogger logger, long timestamp, LogManager logManager) {
        this.logger = logger;
        this.timestamp = timestamp;
        this.writer = logManager;
    }

    @Override
    public final void accept(Object obj) {
        byte[] data = (byte[]) obj;

        SleepDataLogger logger = this.logger;
        logger.getClass();
        Calendar calendar = Calendar.getInstance();
        // Offsets are read before the time is set, so they belong to the current moment, not to
        // the timestamp.
        int zoneOffset = calendar.get(Calendar.ZONE_OFFSET);
        int dstOffset = calendar.get(Calendar.DST_OFFSET);

        calendar.setTimeInMillis(this.timestamp * 1000);
        // Shifting back by the local offset and then formatting in local time yields the UTC date:
        // timestamp 0 under a UTC+8 offset becomes 16:00 of the previous UTC day, which formats
        // locally as 1970-01-01.
        calendar.add(Calendar.MILLISECOND, -(zoneOffset+dstOffset));
        String fileName = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
        LogUtil.log("SleepDataUtil", "fileName: " + fileName);
        this.writer.init(SleepDataLogger.logDir, fileName, true);
    }
}
