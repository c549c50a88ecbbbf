/*
 * Passes a change on to the wrapped observer only while the shared event is still pending.
 */
package com.brarivia.lib_base.utils;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {
    public final SingleLiveEvent event;
    public final Observer observer;

    public SingleEventObserver(SingleLiveEvent event, Observer observer) {
        this.event = event;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object o) {
        // The atomic swap consumes the pending flag, so when several observers share one event,
        // only one receives each change.
        if (event.pending.compareAndSet(true,false))
            observer.onChanged(o);
    }
}
