package com.evvirio.lie_sheng_jie.watcha;

import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.jl_rcsp.interfaces.listener.ThreadStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the custom watch faces off the UI thread and hands them to the callback; the listener is
 * told when the thread starts and ends, so the manager can start the next listing.
 */
public final class DialListTask extends Thread {
    public final WatchOpImpl watchOp;
    public final List<FatFile> files;
    public final JieliDialCallback callback;
    public final ThreadStateListener listener;

    public DialListTask(WatchOpImpl watchOp, List<FatFile> files, JieliDialCallback callback, ThreadStateListener listener) {
        this.watchOp = watchOp;
        this.files = files;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onStart(getId());
        ArrayList<JieliWatchInfo> watchList = new ArrayList<>();
        for (FatFile file : files) {
            watchList.add(new JieliWatchInfo(file.getName(), file.getPath()));
        }
        if (callback != null) {
            callback.jieliDial(watchList);
        }
        listener.onFinish(getId());
    }
}
