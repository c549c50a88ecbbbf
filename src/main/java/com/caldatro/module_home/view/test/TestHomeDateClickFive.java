/*
 * Stateless click adapter, so one instance can serve any number of views; each click passes its
 * view straight to the activity's static battery-zero handler.
 */
package com.caldatro.module_home.view.test;

import android.view.View;

/**
 * {@link android.view.View.OnClickListener#onClick(View)}
 * → {@code TestHomeDateActivity.onBatteryZeroClickW(View)方法}
 */
public final class TestHomeDateClickFive implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View view) {
        TestHomeDateActivity.onBatteryZeroClickW(view);
    }
}
