/*
 * Marks the start of a log session: for each item it appends one line holding the current epoch
 * milliseconds, a start banner and the stored start time.
 */
package app.calendar;

import app.file.LogManager;

import io.reactivex.functions.Consumer;

public final class StartLogConsumer implements Consumer {
    public final LogManager writer;
    public final long startTime;

    public StartLogConsumer(LogManager logManager, long startTime) {
        this.writer = logManager;
        this.startTime = startTime;
    }

    @Override
    public final void accept(Object obj) {
        byte[] data = (byte[]) obj;
        this.writer.write("" + System.currentTimeMillis() + ", " + "================== start ==================" + ", " + "date : " + this.startTime, true);
    }
}
