/*
 * Adapts WomanHealthDetailsActivity.initFilterPop to a Kotlin two-argument function. It reuses the
 * daily-manage filter popup binding type, casts binding then window, and returns the result
 * unchanged.
 */
package com.caldatro.module_home.view.activity;

import android.widget.PopupWindow;

import com.caldatro.module_home.databinding.DailyManageFilterPopBinding;

import kotlin.jvm.functions.Function2;

public final class WomanHealthFilterPopInvoker implements Function2 {
    public WomanHealthFilterPopInvoker() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object binding, Object popupWindow) {
        return WomanHealthDetailsActivity.initFilterPop((DailyManageFilterPopBinding) binding, (PopupWindow) popupWindow);
    }
}
