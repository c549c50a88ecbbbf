/*
 * Resolves a colour resource, using the top activity as the context when one exists and the
 * application context otherwise.
 */
package com.brarivia.lib_base.utils;

import android.app.Activity;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public final class ActivityColorUtils {


    /**
     * This can be called from code that holds no Context of its own.
     */
    public static int getColorCompat(@ColorRes int id) {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity != null) {
            return ContextCompat.getColor(topActivity, id);
        } else {
            return ContextCompat.getColor(Utils.getApp(), id);
        }

    }
}
