/*
 * Process-wide logging singleton: the level methods write to Android Log and, while at least one
 * printer is registered, also queue a record that a background thread hands to every printer in
 * order. Registering the first printer starts that thread and removing the last one stops it. The
 * raw methods skip the level check and Android Log and only queue. The record queue is a lock-free
 * concurrent queue, while the printer list is guarded by its own monitor.
 */
package com.lorvevel.liblogger;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lorvevel.liblogger.printer.IPrinter;
import com.lorvevel.libutils.Converter;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LorvevelLogger
{
    /**
     * Levels ascend with severity; a message passes when its level is at least mLogLevel.
     */
    public static final int LOG_LEVEL_V = 1;
    public static final int LOG_LEVEL_D = 2;
    public static final int LOG_LEVEL_I = 3;
    public static final int LOG_LEVEL_W = 4;
    public static final int LOG_LEVEL_E = 5;

    private static LorvevelLogger gSingletonInstance = new LorvevelLogger();
    static final String TAG = "LorvevelLogger";
    private PrintThread mPrintThread;
    /**
     * Volatile because the print thread reads it on every loop while startThread and stopThread
     * write it from other threads.
     */
    private volatile boolean mIsRunning = false;
    /**
     * Defaults to error, so only e() output passes until setLogLevel lowers it.
     */
    private int mLogLevel = LOG_LEVEL_E;
    private ArrayList<IPrinter> mPrinterList = new ArrayList<>();
    private ConcurrentLinkedQueue<LogInfo> mLogQueue = new ConcurrentLinkedQueue<>();

    private LorvevelLogger() {
    }

    public static LorvevelLogger getInstance() {
        return gSingletonInstance;
    }

    /**
     * Hands queued logs to all printers while running.
     */
    public class PrintThread extends Thread {
        @Override
        public void run() {

            while (mIsRunning) {

                // Polls every 1 ms while idle instead of blocking.
                if (mLogQueue.isEmpty())
                    SystemClock.sleep(1);
                else {
                    // Checking mIsRunning here lets a stop take effect mid-drain; records left
                    // behind are discarded by the next startThread.
                    while (mIsRunning && !mLogQueue.isEmpty()) {
                        LogInfo logInfo = mLogQueue.poll();
                        if (logInfo == null)
                            continue;

                        // The list lock is held while printing, so addPrinter and removePrinter
                        // wait for the current record to finish.
                        synchronized (mPrinterList) {
                            for (IPrinter printer : mPrinterList)
                            {
                                printer.print(logInfo);
                            }
                        }
                    }
                }
            }
        }
    }

    public void addLogToQueue(int level, String tag, String msg) {
        // Records are dropped outright while no printer is registered; the emptiness check is made
        // without the list lock.
        if (mPrinterList.isEmpty())
            return;

        LogInfo logInfo = new LogInfo(level, tag, msg);
        mLogQueue.add(logInfo);
    }

    public void addLogToQueue(String key, String tag, byte[] data) {
        if (mPrinterList.isEmpty())
            return;

        LogInfo logInfo = new LogInfo(key, tag, data);
        mLogQueue.add(logInfo);
    }

    public void addLogToQueue(String key, String tag, String msg) {
        if (mPrinterList.isEmpty())
            return;

        LogInfo logInfo = new LogInfo(key, tag, msg);
        mLogQueue.add(logInfo);
    }

    /**
     * Printers are keyed by name, so a second printer with an existing name is ignored.
     */
    public void addPrinter(IPrinter printer) {
        String printerName = printer.getPrinterName();
        synchronized (mPrinterList) {
            for (IPrinter obj : mPrinterList) {
                if (obj.getPrinterName().equals(printerName)) {
                    Log.d(TAG, "addPrinter: " + printerName + " is existed");
                    return;
                }
            }

            // The thread starts before the first printer is added, but it must take the same lock
            // before printing, so it never sees the list half-updated.
            if (mPrinterList.isEmpty())
                startThread();

            mPrinterList.add(printer);
        }
    }

    public void clearLog() {
        mLogQueue.clear();
    }

    public void d(@NonNull String tag, @NonNull String msg) {
        if (LOG_LEVEL_D >= mLogLevel) {
            Log.d(tag, msg);
            addLogToQueue(LOG_LEVEL_D, tag, msg);
        }
    }

    public void e(@NonNull String tag, @NonNull String msg) {
        if (LOG_LEVEL_E >= mLogLevel) {
            Log.e(tag, msg);
            addLogToQueue(LOG_LEVEL_E, tag, msg);
        }
    }

    public void i(@NonNull String tag, @NonNull String msg) {
        if (LOG_LEVEL_I >= mLogLevel) {
            Log.i(tag, msg);
            addLogToQueue(LOG_LEVEL_I, tag, msg);
        }
    }

    /**
     * The level is checked before the hex conversion so filtered messages cost nothing; the String
     * overload checks again.
     */
    public void d(@NonNull String tag, @NonNull byte[] data) {
        if (LOG_LEVEL_D >= mLogLevel) {
            d(tag, Converter.byte2HexStr(data));
        }
    }

    public void e(@NonNull String tag, @NonNull byte[] data) {
        if (LOG_LEVEL_E >= mLogLevel) {
            e(tag, Converter.byte2HexStr(data));
        }
    }

    public void i(@NonNull String tag, @NonNull byte[] data) {
        if (LOG_LEVEL_I >= mLogLevel) {
            i(tag, Converter.byte2HexStr(data));
        }
    }

    /**
     * Bypasses the level filter and Android Log; the record reaches printers only if one is
     * registered.
     */
    public void raw(String key, String tag, byte[] data) {
        addLogToQueue(key, tag, data);
    }

    public void raw(String key, String tag, String msg) {
        addLogToQueue(key, tag, msg);
    }

    /**
     * Removes the named printer after a short wait for the queue to drain;
     * stops the print thread when no printer is left.
     */
    public void removePrinter(String printerName) {
        // Sleeps 1 ms per round and gives up after 11 rounds, so queued records may still be
        // pending when the printer is removed.
        int i = 0;
        while (!mLogQueue.isEmpty()) {
            SystemClock.sleep(1);
            if (++i > 10)
                break;
        }
        synchronized (mPrinterList) {
            for (IPrinter obj : mPrinterList) {
                if (obj.getPrinterName().equals(printerName)) {
                    // Destroyed while the list lock is held, so the print thread cannot be using
                    // this printer at the same time.
                    obj.destroy();
                    // Removing inside the for-each is only safe because of the break right after
                    // it; continuing the iteration would throw ConcurrentModificationException.
                    mPrinterList.remove(obj);
                    break;
                }
            }

            if (mPrinterList.isEmpty())
                stopThread();
        }
    }

    /**
     * Set debug level.
     * @param level --> LOG_LEVEL_V,D,I,W,E
     *
     * Messages below this level are dropped: 5 only E, 4 E/W ...
     */
    public void setLogLevel(int level) {
        mLogLevel = level;//debug level
    }

    /**
     * Asks any previous thread to stop, waits at most 1 s for it, discards pending records and
     * starts a fresh thread; a failure such as an interrupted join is logged to Android Log only.
     */
    public void startThread(){
        try {
            if (mPrintThread != null) {
                mIsRunning = false;
                mPrintThread.join(1000);
            }

            clearLog();

            mIsRunning = true;
            mPrintThread = new PrintThread();
            mPrintThread.start();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    public void stopThread() {
        mIsRunning = false;
    }

    public void v(@NonNull String tag, @NonNull String msg) {
        if (LOG_LEVEL_V >= mLogLevel) {
            Log.v(tag, msg);
            addLogToQueue(LOG_LEVEL_V, tag, msg);
        }
    }

    public void w(@NonNull String tag, @NonNull String msg) {
        if (LOG_LEVEL_W >= mLogLevel) {
            Log.w(tag, msg);
            addLogToQueue(LOG_LEVEL_W, tag, msg);
        }
    }

    public void v(@NonNull String tag, @NonNull byte[] data) {
        if (LOG_LEVEL_V >= mLogLevel) {
            v(tag, Converter.byte2HexStr(data));
        }
    }

    public void w(@NonNull String tag, @NonNull byte[] data) {
        if (LOG_LEVEL_W >= mLogLevel) {
            w(tag, Converter.byte2HexStr(data));
        }
    }
}
