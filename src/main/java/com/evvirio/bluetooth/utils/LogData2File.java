package com.evvirio.bluetooth.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends the watch library's log lines, each with its time, to a file of the day under the
 * app's files folder. Lines saved before init, or while saving is off (setSaveLog), are dropped.
 */
public class LogData2File {
    private static final LogData2File INSTANCE = new LogData2File();
    private File dir;
    private boolean saveLog;
    private boolean saveOriginalData;

    public static LogData2File getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        dir = new File(context.getFilesDir(), "watch_log");
        dir.mkdirs();
    }

    public void setSaveLog(boolean saveLog) {
        this.saveLog = saveLog;
    }

    public void setSaveOriginalData(boolean saveOriginalData) {
        this.saveOriginalData = saveOriginalData;
    }

    public synchronized void saveLogData(String data) {
        if (dir == null || !saveLog) return;
        Date now = new Date();
        File file = new File(dir, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".txt");
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + data + "\n");
        } catch (IOException e) {
            LogUtils.e("LogData2File", e.toString());
        }
    }
}
