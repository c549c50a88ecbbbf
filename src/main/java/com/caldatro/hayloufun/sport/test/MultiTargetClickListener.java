/*
 * Forwards a click on a sort list row to the row delegate's onItemClick callback and passes it the
 * watch menu item bound to that row.
 */
package com.caldatro.hayloufun.sport.test;

import android.view.View;

import com.caldatro.haylou.bean.WatchMenuItem;
import com.caldatro.module_device.setting.item.SortItemViewDelegate;

import kotlin.jvm.functions.Function1;

public final class MultiTargetClickListener implements View.OnClickListener {
    public final Object payload;
    public final Object target;
    public final int type;

    public MultiTargetClickListener(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // branches no code constructs and that name another version's members are dropped
        switch (this.type) {
            // Every type value lands here. target must be a SortItemViewDelegate and payload a
            // WatchMenuItem, or the casts throw ClassCastException.
            default: {
                SortItemViewDelegate delegate = (SortItemViewDelegate) this.target;
                WatchMenuItem item = (WatchMenuItem) this.payload;
                Function1 onItemClick = delegate.onItemClick;
                // When onItemClick is unset, the click does nothing.
                if (onItemClick != null) {
                    onItemClick.invoke(item);
                }
                break;
            }
        }
    }
}
