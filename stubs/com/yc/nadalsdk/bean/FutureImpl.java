// Stand-in for the nadal watch SDK's FutureImpl (com.yc.nadalsdk.bean.FutureImpl), not served by the registry:
// the Future a file transfer request hands back; the SDK marks it done or cancelled, and it carries no value.
package com.yc.nadalsdk.bean;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class FutureImpl implements Future<Object> {
    private volatile boolean done;
    private volatile boolean cancelled;

    public void setDone(boolean done) { this.done = done; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (done) return false;
        cancelled = true;
        return true;
    }

    @Override
    public boolean isCancelled() { return cancelled; }

    @Override
    public boolean isDone() { return done || cancelled; }

    @Override
    public Object get() { return null; }

    @Override
    public Object get(long timeout, TimeUnit unit) { return null; }
}
