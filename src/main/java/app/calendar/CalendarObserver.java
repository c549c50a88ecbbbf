/*
 * Logs each content change it observes and debounces the follow-up work: every call cancels any
 * pending CalendarHelper.removeTask on CalendarHelper.mainHandler and reposts it to run one second
 * later.
 */
package app.calendar;

import android.database.ContentObserver;
import android.os.Handler;

import rf.LogExporter;

public final class CalendarObserver extends ContentObserver {
    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        LogExporter.writeLog("Calendar ContentObserver onChange", 4);
        // debounce: only the last change within one second triggers the task
        CalendarHelper.mainHandler.removeCallbacks(CalendarHelper.removeTask);
        CalendarHelper.mainHandler.postDelayed(CalendarHelper.removeTask, 1000);
    }

    /**
     * The handler chooses the thread on which onChange is delivered.
     */
    public CalendarObserver(Handler handler) {
        super(handler);
    }
}
