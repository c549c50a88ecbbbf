/*
 * Size helpers that convert dp to pixels using the density of the shared app context.
 */
package com.brarivia.lib_base.utils.global;

import android.view.View;

import app.context.AppContextHolder;

/**
 * size相关工具类
 */
public class SizeUtils {

    public static int dp2px(float dpValue) {
        // AppContextHolder.sContext must be set before the first call.
        final float scale = AppContextHolder.sContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel for non-negative input; for example, 10dp at
        // density 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public interface onGetSizeListener {
        void onGetSize(View view);
    }
}
