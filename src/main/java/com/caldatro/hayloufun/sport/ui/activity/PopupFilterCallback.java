/*
 * Adapts a two-argument Kotlin function to the sport detail activity's delete popup setup, casting
 * the arguments to the filter popup binding and the popup window.
 */
package com.caldatro.hayloufun.sport.ui.activity;

import android.widget.PopupWindow;

import com.brarivia.hayloufun.databinding.SportManageFilterPopBinding;

import kotlin.jvm.functions.Function2;

public final class PopupFilterCallback implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return SportDetailActivity.initDeletePop((SportManageFilterPopBinding) obj, (PopupWindow) obj2);
    }
}
