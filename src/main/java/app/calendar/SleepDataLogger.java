/*
 * Holds the shared logs directory, resolved once at class load, and a subscription handle.
 */
package app.calendar;

import app.file.FileUtils2;

import io.reactivex.disposables.Disposable;

public final class SleepDataLogger {
    public static final String logDir = FileUtils2.getExternalDirectory("logs");
    public Disposable subscription;
}
