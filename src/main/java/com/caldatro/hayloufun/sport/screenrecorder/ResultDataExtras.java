/*
 * Reads two Parcelable extras from an Intent with the typed getParcelableExtra overload: a
 * result-data Intent and a weight node item, each null when absent.
 */
package com.caldatro.hayloufun.sport.screenrecorder;

import android.content.Intent;

import com.caldatro.module_home.v2.weight.bean.WeightNodeItem;

public final class ResultDataExtras {
    public static Object getResultData(Intent intent) {
        return intent.getParcelableExtra("EXTRA_RESULT_DATA", Intent.class);
    }

    public static Object getWeightItem(Intent intent) {
        return intent.getParcelableExtra("key_weight_item", WeightNodeItem.class);
    }
}
