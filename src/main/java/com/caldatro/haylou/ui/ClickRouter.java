/*
 * Routes a view click to one of three static handlers, chosen by the type fixed at construction,
 * and passes the clicked view through unchanged.
 */
package com.caldatro.haylou.ui;

import android.view.View;

import com.caldatro.module_home.v2.womanhealth.WomanHealthDetailsActivity;
import com.caldatro.module_home.view.test.TestHomeDateActivity;

/**
 * 按 type 分发的点击监听。
 * <p>
 * type=0 → TestBleEventActivity#enableDebugLogging
 * type=1 → WomanHealthDetailsActivity#onEmptyClick
 * 其他 → TestHomeDateActivity#onConnectStateClickD
 */
public final class ClickRouter implements View.OnClickListener {

    public final int type;

    public ClickRouter(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Types 0 and 1 have their own handlers; any other value, including a negative one, falls
        // through to onConnectStateClickD.
        switch (type) {
            case 0:
                TestBleEventActivity.enableDebugLogging(view);
                break;
            case 1:
                WomanHealthDetailsActivity.onEmptyClick(view);
                break;
            default:
                TestHomeDateActivity.onConnectStateClickD(view);
                break;
        }
    }
}
