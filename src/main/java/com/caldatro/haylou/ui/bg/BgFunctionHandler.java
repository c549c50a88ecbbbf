/*
 * Two-argument Kotlin function that passes its arguments, with the stored activity, to a static
 * method chosen by type and returns that method's result. Type 0 expects a BgSettingListActivity,
 * a feedback-dialog binding and a DialogFragment. Every other type expects a
 * SportShareEditActivity, a watermark position and a Float.
 */
package com.caldatro.haylou.ui.bg;

import androidx.fragment.app.DialogFragment;

import com.caldatro.hayloufun.sport.v2.share.SportShareBean;
import com.caldatro.hayloufun.sport.v2.share.SportShareEditActivity;
import com.caldatro.lib_common.databinding.CommonDialogRunBgSettingAndFeedbackBinding;
import com.brarivia.lib_base.ui.BaseActivity;

import kotlin.jvm.functions.Function2;

/**
 * 按 type 分发的 Function2。
 * <p>
 * type=0 → BgSettingListActivity#bindFeedbackDialog
 * 其他 → SportShareEditActivity#onWatermarkPositionChanged
 */
public final class BgFunctionHandler implements Function2 {

    public final int type;
    public final BaseActivity activity;

    public BgFunctionHandler(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // The casts run only when invoke is called, so arguments of the wrong type surface as
        // ClassCastException here rather than when the handler is built.
        switch (type) {
            case 0:
                return BgSettingListActivity.bindFeedbackDialog(
                        (BgSettingListActivity) activity,
                        (CommonDialogRunBgSettingAndFeedbackBinding) arg1,
                        (DialogFragment) arg2);
            default:
                return SportShareEditActivity.onWatermarkPositionChanged(
                        (SportShareEditActivity) activity,
                        (SportShareBean.WatermarkPosition) arg1,
                        (Float) arg2);
        }
    }
}
