package com.caldatro.haylou.view.dialog;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.brivenor.module_mine.ui.activity.DispatchClickListener3;
import com.brivenor.module_mine.ui.activity.NavigationClickListener;
import com.caldatro.haylou.databinding.DialogRulerBinding;
import com.caldatro.haylou.view.RulerView;
import com.brarivia.hayloufun.R;

/**
 * Bottom sheet hosting a RulerView. Every RulerConfig field is optional and is applied only when
 * set, so unset fields keep the ruler's own defaults.
 */
public class RulerDialog extends BaseDialog<DialogRulerBinding> {

    public String result;
    public final RulerConfig config;

    public RulerDialog(RulerConfig config) {
        this.config = config;
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setShowBottom(true);
        setAnimStyle(R.style.animate_dialog_bottom_in);
        setOutCancel(true);
    }

    @Override
    public final void convertView(DialogViewHolder holder, BaseDialog dialog) {
        RulerConfig rulerConfig = this.config;
        if (!TextUtils.isEmpty(rulerConfig.title)) {
            mBinding.titleView.setText(rulerConfig.title);
        }
        if (!TextUtils.isEmpty(rulerConfig.unit)) {
            mBinding.rulerView.setUnit(rulerConfig.unit);
        }
        // Zero or negative counts keep the view's own scale count.
        if (rulerConfig.scaleCount > 0) {
            mBinding.rulerView.setScaleCount(rulerConfig.scaleCount);
        }
        // -1 is the "not set" marker for both bounds, matching the RulerConfig defaults.
        if (rulerConfig.minScale != -1) {
            mBinding.rulerView.setMinScale(rulerConfig.minScale);
        }
        if (rulerConfig.maxScale != -1) {
            mBinding.rulerView.setMaxScale(rulerConfig.maxScale);
        }
        if (!TextUtils.isEmpty(rulerConfig.value)) {
            // Throws NumberFormatException if value is not numeric text.
            float value = Float.parseFloat(rulerConfig.value);
            RulerView rulerView = mBinding.rulerView;
            // The value is turned into ruler steps before the range check, e.g. 70 with a step of
            // 0.5 gives scale 140.
            float scale = value / rulerView.scaleStep;
            // Only apply the initial value when it lies inside the ruler's range
            if (!(scale < rulerView.minValue) && !(scale > rulerView.maxValue)) {
                rulerView.curScale = scale;
                rulerView.invalidate();
            }
        }
        if (!TextUtils.isEmpty(rulerConfig.format)) {
            mBinding.rulerView.setScaleResultFormat(rulerConfig.format);
        }

        mBinding.rulerView.setOnChooseResulterListener(new RulerDialogResultHandler(this));

        mBinding.submitButton.setOnClickListener(new DispatchClickListener3(this, 4));

        mBinding.cancelButton.setOnClickListener(new NavigationClickListener(this, 4));
    }

    @Override
    public final int setUpLayoutId() {
        return R.layout.dialog_ruler;
    }

    public static final class RulerConfig {
        public String title;
        public String value;
        public String unit;
        public String format;
        public int scaleCount;
        /**
         * -1 means not set; convertView then leaves the ruler's own bound.
         */
        public int minScale = -1;
        public int maxScale = -1;
        public OnScaleChosenListener listener;

    }

    public interface OnScaleChosenListener {
        void onChoose(String value);
    }

}
