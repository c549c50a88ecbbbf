/*
 * Adapts DailyActDetailsActivity.initFilterPop to a Kotlin two-argument function by casting the
 * untyped arguments to the filter popup binding and the PopupWindow, then returning its result
 * unchanged.
 */
package com.caldatro.module_home.view.activity;

import android.widget.PopupWindow;

import com.caldatro.module_home.databinding.DailyManageFilterPopBinding;

import kotlin.jvm.functions.Function2;

public final class DailyFilterPopInvoker implements Function2 {
    public DailyFilterPopInvoker() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object binding, Object popupWindow) {
        // The argument order is fixed: binding first, window second. Swapped arguments fail with a
        // ClassCastException.
        return DailyActDetailsActivity.initFilterPop((DailyManageFilterPopBinding) binding, (PopupWindow) popupWindow);
    }
}
