package com.caldatro.hayloufun.sport.test;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.caldatro.haylou.bean.WatchMenuItem;
import com.caldatro.hayloufun.v4.HomeActivity;
import com.caldatro.module_device.setting.item.SortItemViewDelegate;
import com.brarivia.protocol.business.bean.request.UpdateSportRequest;

import kotlin.jvm.functions.Function1;

public final class MultiTargetClickListener implements View.OnClickListener {
    public final Object payload;
    public final Object target;
    public final int type;

    public MultiTargetClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // In this case target holds the request and payload the activity. That is the
                // reverse of case 1.
                TestCmdActivity.updateSport((TestCmdActivity) this.payload, (UpdateSportRequest) this.target, view);
                break;
            case 1:
                HomeActivity.onEmailPositiveClick((HomeActivity) this.target, (DialogFragment) this.payload, view);
                break;
            // Expects a SortItemViewDelegate target and a WatchMenuItem payload. If the delegate
            // has no onItemClick set, the click does nothing.
            default: {
                SortItemViewDelegate delegate = (SortItemViewDelegate) this.target;
                WatchMenuItem item = (WatchMenuItem) this.payload;
                Function1 onItemClick = delegate.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(item);
                }
                break;
            }
        }
    }
}
