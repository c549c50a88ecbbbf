/*
 * Error consumer chosen by kind: with any kind except 0 the item is treated as a Throwable and its
 * stack trace is printed.
 */
package app.calendar;

import io.reactivex.functions.Consumer;

public final class StackTraceConsumer implements Consumer {
    public final int kind;

    public StackTraceConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                byte[] data = (byte[]) obj;
                String logDir = SleepDataLogger.logDir;
                return;
            default:
                ((Throwable) obj).printStackTrace();
                return;
        }
    }
}
