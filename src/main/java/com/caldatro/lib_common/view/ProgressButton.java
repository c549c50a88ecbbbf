/*
 * Provides a button that fills a rounded bar across its width as progress moves from the minimum
 * to the maximum. It uses three GradientDrawables: the normal button background, a progress
 * background shown while progress is set or the button is disabled, and the fill drawn in onDraw
 * beneath the text. Reaching the maximum restores the button background and sets mFinish. After
 * that, setProgress is ignored until reset.
 */
package com.caldatro.lib_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.brarivia.hayloufun.R;

import app.attr.ResourceIdArrays;

public class ProgressButton extends AppCompatButton {

    private float mCornerRadius = 0;

    private float mProgressMargin = 0;

    private float mMaxProgress = 100;
    private float mMinProgress = 0;

    private float mProgress;

    private GradientDrawable mDrawableButton;
    private GradientDrawable mDrawableProgress;
    private GradientDrawable mDrawableProgressBackground;

    private boolean mFinish;

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    /**
     * 初始化
     *
     * @param context 上下文
     * @param attrs   属性集合
     */
    private void initialize(Context context, AttributeSet attrs) {
        mDrawableProgressBackground = new GradientDrawable();
        mDrawableProgress = new GradientDrawable();
        mDrawableButton = new GradientDrawable();

        int defaultButton = getResources().getColor(R.color.gray, null);
        int defaultProgress = getResources().getColor(R.color.green, null);
        int defaultProgressBG = getResources().getColor(R.color.gray, null);

        /*获取样式参数*/
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIdArrays.dialAttrs);
        try {
            //边距与圆角大小
            mProgressMargin = typedArray.getDimension(7, mProgressMargin);
            mCornerRadius = typedArray.getDimension(1, mCornerRadius);
            //按钮颜色
            int btnColor = typedArray.getColor(0, defaultButton);
            mDrawableButton.setColor(btnColor);
            //进度条背景颜色
            int progressBgColor = typedArray.getColor(5, defaultProgressBG);
            mDrawableProgressBackground.setColor(progressBgColor);
            //进度颜色
            int progressColor = typedArray.getColor(6, defaultProgress);
            mDrawableProgress.setColor(progressColor);
            //初始化进度
            mProgress = typedArray.getFloat(4, mProgress);
            mMinProgress = typedArray.getFloat(3, mMinProgress);
            mMaxProgress = typedArray.getFloat(2, mMaxProgress);
        } finally {
            typedArray.recycle();
        }

        mDrawableButton.setCornerRadius(mCornerRadius);
        mDrawableProgressBackground.setCornerRadius(mCornerRadius);
        // The fill is inset by the margin, so its radius is reduced by the same amount to follow
        // the outer corners.
        mDrawableProgress.setCornerRadius(mCornerRadius - mProgressMargin);

        //设置默认值
        setBackgroundDrawable(mDrawableButton);
        mFinish = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The bar is drawn only for progress strictly above the minimum and at most the maximum.
        // Progress equal to the minimum, as after reset, draws nothing.
        if ((mProgress > mMinProgress) && (mProgress <= mMaxProgress) && !mFinish) {
            float width = getMeasuredWidth();
            // The fill width is proportional to progress within the range. For example, min 0, max
            // 100, progress 25 and a 400 px button give a 100 px fill.
            float progressWidth = (mProgress - mMinProgress) / (mMaxProgress - mMinProgress) * width;

            // Small values are widened so the rounded ends fit. For example, radius 10 with
            // progress 1 of 100 on 400 px gives 4 px, which is raised to 20.
            if (progressWidth < 2 * mCornerRadius) {
                progressWidth = 2 * mCornerRadius;
            }

            // Insets the fill by the margin on every side; its right edge sits at the fill width
            // minus the margin.
            mDrawableProgress.setBounds((int) mProgressMargin,
                    (int) mProgressMargin,
                    (int) (progressWidth - mProgressMargin),
                    getMeasuredHeight() - (int) mProgressMargin);
            mDrawableProgress.draw(canvas);

            // Finishing needs progress exactly equal to the maximum as a float. Once finished,
            // later frames skip the fill and show the plain button.
            if (mProgress == mMaxProgress) {
                setBackgroundDrawable(mDrawableButton);
                mFinish = true;
            }
        }

        super.onDraw(canvas);
    }

    public void reset() {
        // Clearing mFinish lets setProgress work again. postInvalidate allows reset to be called
        // from a non-UI thread.
        mFinish = false;
        mProgress = mMinProgress;
        postInvalidate();
    }

    @Override
    public void setEnabled(boolean bool) {
        // Disabling shows the progress background colour in place of the button colour.
        super.setEnabled(bool);
        if (!bool) {
            setBackgroundDrawable(mDrawableProgressBackground);
        } else {
            setBackgroundDrawable(mDrawableButton);
        }
    }

    @SuppressWarnings("unused")
    public void setMaxProgress(int maxProgress) {
        mMaxProgress = maxProgress;
    }

    @SuppressWarnings("unused")
    public void setMinProgress(int minProgress) {
        mMinProgress = minProgress;
    }

    /**
     * 设置进度
     *
     * @param progress 进度
     */
    public void setProgress(float progress) {
        // Only updates while not finished. Each update swaps in the progress background so the
        // fill draws over it.
        if (!mFinish) {
            mProgress = progress;
            setBackgroundDrawable(mDrawableProgressBackground);
            invalidate();
        }
    }
}
