/*
 * Switches the fragment's top bar between white and transparent as its scroll view moves past a
 * threshold. The threshold is read from the fragment's lazily held scrollThreshold value.
 */
package com.caldatro.module_device.v2;

import android.view.View;

import com.brarivia.hayloufun.R;

import kotlin.reflect.KProperty;

public final class ToolbarScrollListener implements View.OnScrollChangeListener {
    public final DeviceFragment fragment;

    public ToolbarScrollListener(DeviceFragment deviceFragment) {
        this.fragment = deviceFragment;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        KProperty<Object>[] properties = DeviceFragment.delegatedProperties;
        DeviceFragment fragment = this.fragment;
        // Past the threshold the top bar gets a solid background, otherwise it stays transparent.
        if (fragment.getBinding().scrollView.getScrollY() >= ((Number) fragment.scrollThreshold.getValue()).intValue()) {
            fragment.getBinding().topBar.setBackgroundColor(fragment.requireContext().getColor(R.color.white));
            return;
        }
        // Color 0 is fully transparent. For example, with a threshold of 200, a scrollY of 199
        // lands here, while 200 turns the bar white.
        fragment.getBinding().topBar.setBackgroundColor(0);
    }
}
