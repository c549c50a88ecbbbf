/*
 * Provides a pull-to-refresh header for SmartRefreshLayout that shows an icon and a short text,
 * centred in a row the constructor builds in code. onStateChanged picks the icon and rotation from
 * the new RefreshState. onFinish swaps in a success or failure icon. The style setters inherited
 * from ClassicsAbstract are overridden to do nothing, so icons, colours and sizes stay those set
 * here. refresAnmation is the one helper that builds every rotation.
 */
package com.caldatro.lib_common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.caldatro.lib_common.utils.ViewUtilsKt;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.brarivia.hayloufun.R;

public class HyClassicsHeader extends ClassicsAbstract<HyClassicsHeader> implements RefreshHeader {

    protected ImageView imageView;
    protected TextView mTitleText;

    /**
     * These four drawable ids are only set here, so each header always uses the same pull-down,
     * loading, success and failure icons.
     */
    @DrawableRes
    private int resPullDown = R.mipmap.ic_home_dropdown;
    @DrawableRes
    private int resLoading = R.drawable.icon_v4_loading;
    @DrawableRes
    private int resComplete = R.mipmap.ic_home_succeed;
    @DrawableRes
    private int resFailed = R.mipmap.ic_home_failure;

    public HyClassicsHeader(Context context) {
        this(context, null);
    }

    public HyClassicsHeader(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);

        LinearLayout layout = new LinearLayout(context);
        layout.setId(android.R.id.widget_frame);
        layout.setGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.HORIZONTAL);

        imageView = new ImageView(context);
        imageView.setImageResource(resPullDown);

        mTitleText = new TextView(context);
        // The text colour and 13sp size set here are final, because every text-size and colour
        // setter below ignores its argument.
        mTitleText.setTextColor(getContext().getColor(R.color.textDarkGrey4));
        mTitleText.setTextSize(13);
        // A 5dp start padding separates the text from the icon to its left.
        mTitleText.setPaddingRelative((int)ViewUtilsKt.dpIntToPx(5), 0, 0, 0);

        // -2 is WRAP_CONTENT, so the icon and text take their natural size inside the centred row.
        layout.addView(imageView, new LinearLayout.LayoutParams(-2, -2));
        layout.addView(mTitleText, new LinearLayout.LayoutParams(-2, -2));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(layout, params);

    }

    /**
     * Like each setter down to setSpinnerStyle, this ignores its argument and only returns the
     * header, so chained configuration calls compile but change nothing.
     */
    @NonNull
    @Override
    public HyClassicsHeader setPrimaryColor(int primaryColor) {
        return self();
    }

    @NonNull
    @Override
    public HyClassicsHeader setPrimaryColorId(int primaryColorId) {
        return self();
    }

    @NonNull
    @Override
    public HyClassicsHeader setAccentColorId(int accentColorId) {
        return self();
    }

    @NonNull
    @Override
    public HyClassicsHeader setAccentColor(int accentColor) {
        return self();
    }

    /**
     * Ignores the colours, so a theme applied through the refresh layout leaves this header
     * unchanged.
     */
    @Override
    public void setPrimaryColors(int... colors) {

    }

    @NonNull
    @Override
    public HyClassicsHeader setArrowResource(@DrawableRes int resId) {
        return self();
    }

    @NonNull
    @Override
    public HyClassicsHeader setArrowBitmap(Bitmap bitmap) {
        return self();
    }

    @NonNull
    @Override
    public HyClassicsHeader setArrowDrawable(Drawable drawable) {
        return self();
    }

    @NonNull
    @Override
    public HyClassicsHeader setDrawableArrowSizePx(int drawableSizePx) {
        return self();
    }

    @NonNull
    @Override
    public HyClassicsHeader setDrawableMarginRightPx(int pxValue) {
        return self();
    }

    @NonNull
    @Override
    public HyClassicsHeader setDrawableProgressSizePx(int drawableSizePx) {
        return self();
    }

    @NonNull
    @Override
    public HyClassicsHeader setDrawableSizePx(int drawableSizePx) {
        return self();
    }

    @NonNull
    @Override
    public HyClassicsHeader setDrawableArrowSize(float dpValue) {
        return self();
    }

    @NonNull
    @Override
    public HyClassicsHeader setDrawableMarginRight(float dpValue) {
        return self();
    }

    @NonNull
    @Override
    public HyClassicsHeader setDrawableProgressSize(float dpValue) {
        return self();
    }

    @NonNull
    @Override
    public HyClassicsHeader setDrawableSize(float dpValue) {
        return self();
    }

    @NonNull
    @Override
    public HyClassicsHeader setProgressBitmap(Bitmap bitmap) {
        return self();
    }

    @NonNull
    @Override
    public HyClassicsHeader setProgressDrawable(Drawable drawable) {
        return self();
    }

    @NonNull
    @Override
    public HyClassicsHeader setProgressResource(@DrawableRes int resId) {
        return self();
    }

    @NonNull
    @Override
    public HyClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        return self();
    }

    /**
     * The title size stays the 13sp set in the constructor.
     */
    @NonNull
    @Override
    public HyClassicsHeader setTextSizeTitle(int unit, float size) {
        return this;
    }

    @NonNull
    @Override
    public HyClassicsHeader setTextSizeTitle(float size) {
        return this;
    }

    /**
     * Rotates about the view centre. A positive angle turns from 0 to angle; a negative angle
     * turns from -angle back to 0. For example, -180 turns from 180 to 0. The duration is |angle|
     * × 1000 / 360 ms: 500 ms for 180 and 1000 ms for 360. Fill-after holds the final rotation,
     * and the repeat flag makes the spin endless.
     */
    private void refresAnmation(ImageView imageView, float angle, boolean isAnmiation) {
        if(imageView == null) return;
        // Clears any running rotation first, so a new one starts from its own from-angle rather
        // than mixing with the old one.
        imageView.clearAnimation();

        float n1 = angle > 0 ? 0f : -angle;
        float n2 = angle > 0 ? angle : 0f;
        RotateAnimation animation = new RotateAnimation(n1, n2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration((long) Math.abs(angle * 1000 / 360));
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(isAnmiation ? Animation.INFINITE : 0);
        imageView.setAnimation(animation);
        imageView.startAnimation(animation);
    }

    @Override
    public void onDetachedFromWindow() {
        imageView.clearAnimation();
        try{
            super.onDetachedFromWindow();
        }catch (Exception e){
        }

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (success) {
            imageView.clearAnimation();
            imageView.setImageResource(resComplete);
            LogUtils.d("SmartRefreshHeader--", "newState = onFinish");
        } else {
            imageView.clearAnimation();
            imageView.setImageResource(resFailed);
            LogUtils.d("SmartRefreshHeader--", "newState = REFRESH_HEADER_FAILED");
        }
        mTitleText.setText("");
        return mFinishDuration;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState)
    {
        // cases are RefreshState ordinals
        switch (newState.ordinal())
        {
            //准备上下拉刷新
            case 0:
            case 1:
                mTitleText.setText("");

                // Coming back from the release state turns the already flipped icon from 180 back
                // to 0, the reverse of the 180 rotation in case 5. Otherwise the pull-down icon is
                // restored with no rotation.
                if (oldState == RefreshState.ReleaseToRefresh) {
                    refresAnmation(imageView, -180f, false);

                } else {
                    imageView.clearAnimation();
                    imageView.setImageResource(resPullDown);

                }
                break;

            //释放即将开始刷新
            case 5:
                refresAnmation(imageView, 180f, false);

                break;

            //开始刷新
            case 9:
                // Swaps to the loading drawable and spins it endlessly at one full turn per second
                // until onFinish or another state clears it.
                imageView.clearAnimation();
                imageView.setImageResource(resLoading);
                mTitleText.setText("");
                refresAnmation(imageView, 360f, true);

                break;

            case 12:
                // Resets to the pull-down icon and flips it from 0 to 180 in 500 ms.
                imageView.clearAnimation();
                imageView.setImageResource(resPullDown);
                refresAnmation(imageView, 180f, false);

                break;
            default:
                break;
        }
    }

    /**
     * Shown text lasts only until the next state change to cases 0, 1 or 9, or until onFinish,
     * each of which clears it.
     */
    public void updateText(String refreshMsg) {
        mTitleText.setText(refreshMsg);
    }
}
