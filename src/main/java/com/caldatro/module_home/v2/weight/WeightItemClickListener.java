package com.caldatro.module_home.v2.weight;

import android.view.View;

import com.caldatro.module_device.dial.ui.DialCenterItemHandler;
import com.caldatro.module_device.dial.ui.DialListFragment;
import com.caldatro.module_device.dial.ui.item.DialSeriesViewDelegate;
import com.caldatro.module_device.entity.SeriesDials;

/**
 * Click listener built from a type, a target and an item. Every type runs the single branch: it
 * reads the series name and plate type from the target and hands them to the callback stored in
 * the item.
 */
public final class WeightItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object item;

    public WeightItemClickListener(int type, Object target, Object item) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object item = this.item;
        Object target = this.target;
        // branches no code constructs and that name another version's members are dropped
        switch (i) {
            // This branch covers every type. target must be SeriesDials and
            // item must be DialSeriesViewDelegate.
            default:
                SeriesDials dials = (SeriesDials) target;
                DialSeriesViewDelegate delegate = (DialSeriesViewDelegate) item;
                String title = dials.getSeriesName();
                // The callback may be null, and then the click does nothing.
                DialCenterItemHandler itemHandler = delegate.getSeriesCallback();
                if (itemHandler != null) {
                    // The callback's second argument is the canonical class name of
                    // DialListFragment.
                    String seriesCallback = DialListFragment.class.getCanonicalName();
                    itemHandler.invoke(title, seriesCallback, dials.getPlateType());
                }
                break;
        }
    }
}
