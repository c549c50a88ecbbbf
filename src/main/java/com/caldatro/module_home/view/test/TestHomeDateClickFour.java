/*
 * Stateless click adapter, so one instance can be shared; each click passes its view unchanged to
 * the activity's static no-op handler.
 */
package com.caldatro.module_home.view.test;

import android.view.View;

/**
 * {@link android.view.View.OnClickListener#onClick(View)}
 * → {@code TestHomeDateActivity.onNoOpClickE(View)方法}
 */
public final class TestHomeDateClickFour implements android.view.View.OnClickListener {
    @Override
    public final void onClick(android.view.View view) {
        TestHomeDateActivity.onNoOpClickE(view);
    }
}
