package com.caldatro.haylou.service.watch.haylou;

import com.caldatro.haylou.bean.WatchFaceInfo;
import com.caldatro.haylou.event.QueryWatchFaceConfigEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Runnable that posts its WatchFaceInfo on the default EventBus as a QueryWatchFaceConfigEvent;
 * queryWatchFaceConfig schedules it on the main looper.
 */
final class WatchFaceQueryTask implements Runnable {
 
    private final WatchFaceInfo info;
    
    WatchFaceQueryTask(WatchFaceInfo info) {
        this.info = info;
    }

    @Override
    public final void run() {
        EventBus.getDefault().post(new QueryWatchFaceConfigEvent(info));
    }
}
