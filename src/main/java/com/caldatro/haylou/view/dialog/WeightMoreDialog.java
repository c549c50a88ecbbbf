/*
 * Popup of extra options, sized to its own content and built from the dialog_weight_more binding.
 * A tap on any of the four clickable views goes through the registered listener's forwarding
 * target to StatisticsWeightActivity.invokeOnMoreItemClick, which receives the clicked view. The
 * popup then closes. setUnReadMsgCount drives the count badge.
 */
package com.caldatro.haylou.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.brivenor.module_mine.ui.fragment.ForwardingCallback;
import com.caldatro.haylou.databinding.DialogWeightMoreBinding;
import com.caldatro.haylou.ui.main.home.StatisticsWeightActivity;
import com.brarivia.hayloufun.R;

/**
 * 体脂称 更多选项
 */
public class WeightMoreDialog extends PopupWindow implements View.OnClickListener {

    private ItemClickListener mListener;
    private DialogWeightMoreBinding mDataBinding;

    public WeightMoreDialog(Context context) {
        super(context);
        initView(context);
        initListener();
    }

    private void initListener() {
        mDataBinding.tvDeviceInfo.setOnClickListener(this);
        mDataBinding.rootLayout.setOnClickListener(this);
        mDataBinding.tvWeightMsgCount.setOnClickListener(this);
        mDataBinding.tvWeightSave.setOnClickListener(this);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_weight_more, null, false);
        View rootView = mDataBinding.getRoot();
        // Measuring with unspecified specs gives the content's natural size, which then becomes
        // the popup's fixed width and height.
        rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setContentView(rootView);

        setWidth(rootView.getMeasuredWidth());
        setHeight(rootView.getMeasuredHeight());
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background drawable together with outside-touchable lets a tap outside
        // close the popup without drawing a frame.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // The listener must be a ForwardingCallback whose target is a
            // StatisticsWeightActivity, or the casts throw ClassCastException.
            StatisticsWeightActivity.invokeOnMoreItemClick((StatisticsWeightActivity) ((ForwardingCallback) mListener).target, v);
        }
        // The popup closes on every click, even when no listener is registered.
        dismiss();
    }

    /**
     * 设置未读消息数量
     *
     * @param count 消息条数
     */
    public void setUnReadMsgCount(int count) {
        // Zero hides the badge; any other count only sets its text and leaves its visibility
        // unchanged.
        if (count == 0) {
            mDataBinding.tvUserManager.setVisibility(View.GONE);
        } else {
            mDataBinding.tvUserManager.setText(String.valueOf(count));
        }
    }

    /**
     * item 点击回调
     *
     * @param onItemClickListener 回调
     */
    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.mListener = onItemClickListener;
    }

    public interface ItemClickListener {
    }
}
