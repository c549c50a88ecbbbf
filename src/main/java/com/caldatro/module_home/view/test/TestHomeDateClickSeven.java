/*
 * Stateless click adapter, so one instance can be shared across views; each click passes its view
 * unchanged to the activity's static connect-state handler.
 */
package com.caldatro.module_home.view.test;

import android.view.View;

/**
 * {@link android.view.View.OnClickListener#onClick(View)}
 * → {@code TestHomeDateActivity.onConnectStateClickT(View)方法}
 */
public final class TestHomeDateClickSeven implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View view) {
        TestHomeDateActivity.onConnectStateClickT(view);
    }
}
