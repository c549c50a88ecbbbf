package com.caldatro.hayloufun.sport.v2;

import android.widget.PopupWindow;

import com.caldatro.lib_common.utils.ViewUtilsKt;

import kotlin.reflect.KProperty;

/**
 * Restores the 20dp corner radius on the {@link SportFragment} card when the popup closes.
 */
public final class SportPopupDismissListener implements PopupWindow.OnDismissListener {
    private final SportFragment fragment;

    public SportPopupDismissListener(SportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // 20dp is converted to pixels at dismiss time, so the radius follows the current screen
        // density.
        fragment.getMDataBinding().cardView.setRadius(ViewUtilsKt.dpIntToPx(20));
    }
}
