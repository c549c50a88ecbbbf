package timing;

import app.transfer.CountDownTimer;

/** A one-shot countdown that a sender starts while it waits for the watch and stops when the watch answers. */
public abstract class SessionTimer extends CountDownTimer {

    public SessionTimer(long millisInFuture) {
        super(millisInFuture);
    }

    public final void stop() {
        cancel();
    }
}
