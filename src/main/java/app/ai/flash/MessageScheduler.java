/*
 * Gives subclasses a main-thread timer keyed by an int id. sendDelayedMessage replaces any pending
 * message with the same id, cancelMessage removes pending ones, and MainHandler passes each
 * delivered id to the subclass's onMessage.
 */
package app.ai.flash;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public abstract class MessageScheduler {

    public final MainHandler handler = new MainHandler(Looper.getMainLooper());

    public final void cancelMessage(int msg) {
        this.handler.removeMessages(msg);
    }

    public final void sendDelayedMessage(int msg, long delay) {
        MainHandler scheduler = this.handler;
        // Removing first keeps at most one pending message per id, so re-arming restarts the delay
        // rather than queueing a second timeout.
        scheduler.removeMessages(msg);
        MainHandler target = this.handler;
        Message message = target.obtainMessage();
        message.what = msg;
        target.sendMessageDelayed(message, delay);
    }

    public abstract void onMessage(int msg);

    /**
     * An inner class, so handleMessage can reach the enclosing instance's onMessage.
     */
    public final class MainHandler extends Handler {

        public MainHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            onMessage(msg.what);
        }
    }
}
