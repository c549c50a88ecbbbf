/*
 * Stateless click adapter, so one instance can be shared across views; each click passes its view
 * unchanged to the activity's static battery-half handler.
 */
package com.caldatro.module_home.view.test;

import android.view.View;

/**
 * {@link android.view.View.OnClickListener#onClick(View)}
 * → {@code TestHomeDateActivity.onBatteryHalfClickM(View)方法}
 */
public final class TestHomeDateClickSix implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View view) {
        TestHomeDateActivity.onBatteryHalfClickM(view);
    }
}
