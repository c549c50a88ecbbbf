/*
 * Makes a time list single-choice: on each click the delegate's selected set is emptied, the
 * clicked position is added, and the delegate's timeDao callback, when present, is told which
 * position was picked.
 */
package com.caldatro.module_device.setting.fragment;

import android.view.View;

import com.caldatro.lib_room.dao.ListCallback;

import java.util.Set;

/**
 * 单选：只保留被点击的位置并通知回调
 */
public final class TimeItemClickListener implements View.OnClickListener {
    public final TimeItemViewDelegate delegate;
    public final int $clickedPosition;

    public TimeItemClickListener(TimeItemViewDelegate timeItemViewDelegate, int i) {
        this.delegate = timeItemViewDelegate;
        this.$clickedPosition = i;
    }

    @Override
    public final void onClick(View view) {
        TimeItemViewDelegate delegate = this.delegate;
        Set selected = delegate.getSelectedTimes();
        // Clearing first leaves exactly one entry in the set after every click.
        selected.clear();
        int position = this.$clickedPosition;
        selected.add(position);
        ListCallback callback = delegate.timeDao;
        if (callback != null) {
            callback.invoke(position);
        }
    }
}
