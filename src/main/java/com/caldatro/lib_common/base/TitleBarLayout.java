/*
 * A LinearLayout that inflates title_bar_layout into itself and exposes its left icon, three
 * titles, two right icons and a red dot through getters and setters. Each constructor calls init,
 * which looks up the child views once; the other methods assume those lookups found their views.
 * Title text and text appearance are routed by ITitleBarLayout.POSITION, and LEFT and LEFT_NEW
 * consult BaseApplication.instance and its isV4 flag. The left icon gets a default arrow and an
 * ActionClickListener, which setOnLeftClickListener can replace.
 */
package com.caldatro.lib_common.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.brivenor.module_mine.ui.activity.ActionClickListener;
import com.brarivia.hayloufun.R;

public class TitleBarLayout extends LinearLayout {

    private ImageView mLeftIcon;
    private TextView mLeftTitle;
    private TextView mCenterTitle;
    private TextView mRightTitle;
    private ImageView mRightIcon;
    private ImageView mRightIcon2;
    /**
     * setRightIcon, setRightIconGone and setRightIconVisible toggle this container, while
     * mRightIcon2 is shown and hidden on its own view.
     */
    private View mRightIconLayout;
    private ConstraintLayout mTitleLayout;
    /**
     * Toggled between VISIBLE and INVISIBLE only, so the dot keeps its layout space while hidden.
     */
    private View mRedPointView;

    public TitleBarLayout(Context context) {
        super(context);
        init();
    }

    public TitleBarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TitleBarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With this layout as the root, inflate attaches the layout's views as children and
        // returns this layout, so the findViewById calls below search its subtree.
        View v = inflate(getContext(), R.layout.title_bar_layout, this);
        mTitleLayout = v.findViewById(R.id.page_title_layout);
        mLeftTitle = v.findViewById(R.id.page_title_left_text);
        mCenterTitle = v.findViewById(R.id.page_title_center_text);
        mRightTitle = v.findViewById(R.id.page_title_right_text);
        mLeftIcon = v.findViewById(R.id.page_title_left_icon);
        mRightIcon = v.findViewById(R.id.page_title_right_icon);
        mRightIconLayout = v.findViewById(R.id.page_title_right_layout);
        mRightIcon2 = v.findViewById(R.id.page_title_right_icon2);
        mRedPointView = v.findViewById(R.id.red_point_view);
        // View.setForceDarkAllowed exists from API 29 (Q), so the call is guarded by the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mLeftIcon.setForceDarkAllowed(false);
        }
        // A drawable already supplied by the layout is kept and only marked auto-mirrored, so it
        // flips in right-to-left layouts. Otherwise the arrow resource is set and mirrored the
        // same way.
        if (mLeftIcon.getDrawable() != null) {
            mLeftIcon.getDrawable().setAutoMirrored(true);
        } else {

            mLeftIcon.setImageResource(R.drawable.icon_v4_left_arrow);
            Drawable leftDrawable = mLeftIcon.getDrawable();
            // The drawable is checked again because getDrawable can still return null after
            // setImageResource.
            if (leftDrawable != null) {
                leftDrawable.setAutoMirrored(true);
            }
        }

        // A view holds one click listener, so a later setOnLeftClickListener call replaces this
        // one.
        mLeftIcon.setOnClickListener(new ActionClickListener(this, 5));
    }

    // 左侧图标点击：关闭当前页面
    public static void handleLeftIconClick(TitleBarLayout layout, View view) {
        // Delegates to the private instance method, which needs the layout's context to be an
        // Activity.
        layout.finishCurrentActivity(view);
    }

    private void finishCurrentActivity(View view) {
        // getContext() is cast to Activity, so a layout created with any other context type throws
        // ClassCastException here.
        ActivityUtils.finishActivity((Activity) getContext(), true);
    }

    public ImageView getLeftIcon() {
        return mLeftIcon;
    }

    public TextView getLeftTitle() {
        return mLeftTitle;
    }

    public ImageView getRightIcon() {
        return mRightIcon;
    }

    public ImageView getRightIcon2() {
        return mRightIcon2;
    }

    public TextView getRightTitle() {
        return mRightTitle;
    }

    /**
     * Unlike the drawable set in init, the drawable set here is not marked auto-mirrored.
     */
    public void setLeftIcon(int drawableId) {
        mLeftIcon.setImageResource(drawableId);
    }

    public void setLeftIconGone() {
        mLeftIcon.setVisibility(View.GONE);
    }

    public void setLeftIconVisible() {
        mLeftIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Takes a color resource id, not an ARGB value; Context.getColor resolves it and throws
     * Resources.NotFoundException for an unknown id.
     */
    public void setLeftTintColor(@ColorRes int color) {
        mLeftIcon.setImageTintList(ColorStateList.valueOf(getContext().getColor(color)));
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        mLeftIcon.setOnClickListener(listener);
    }

    public void setOnRight2ClickListener(OnClickListener listener) {
        mRightIcon2.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        mRightIcon.setOnClickListener(listener);
    }

    /**
     * Shows the container as well as setting the image, so an icon hidden by setRightIconGone
     * becomes visible again.
     */
    public void setRightIcon(int drawableId) {
        mRightIconLayout.setVisibility(View.VISIBLE);
        mRightIcon.setImageResource(drawableId);
    }

    /**
     * Also makes the icon visible, undoing an earlier setRightIcon2Gone.
     */
    public void setRightIcon2(int drawableId) {
        mRightIcon2.setVisibility(View.VISIBLE);
        mRightIcon2.setImageResource(drawableId);
    }

    public void setRightIcon2Gone() {
        mRightIcon2.setVisibility(View.GONE);
    }

    public void setRightIcon2Visible() {
        mRightIcon2.setVisibility(View.VISIBLE);
    }

    public void setRightIconGone() {
        mRightIconLayout.setVisibility(View.GONE);
    }

    public void setRightIconTintColor(@ColorRes int tintColor) {
        mRightIcon.setImageTintList(ColorStateList.valueOf(getContext().getColor(tintColor)));
    }

    /**
     * Passes the list straight to setImageTintList; null removes the tint.
     */
    public void setRightIconTintColor(ColorStateList tintColor) {
        mRightIcon.setImageTintList(tintColor);
    }

    public void setRightIconVisible() {
        mRightIconLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Both setText overloads go through the one-argument setTitle and so always write the left
     * title, whatever the style.
     */
    public void setText(@StringRes int title) {
        setTitle(getContext().getString(title));
    }

    public void setText(String title) {
        setTitle(title);
    }

    public void setTitle(String title) {
        setTitle(title, ITitleBarLayout.POSITION.LEFT_OLD);
    }

    /**
     * LEFT (and LEFT_NEW) needs BaseApplication.instance and throws if it is still null. LEFT_OLD always writes
     * the left title whatever the style. The one-argument setTitle uses LEFT_OLD.
     */
    public void setTitle(String title, ITitleBarLayout.POSITION position) {
        // Switching on a null position throws NullPointerException. A constant with no case here
        // sets no text.
        switch (position) {
            case LEFT:
            case LEFT_NEW:
                BaseApplication instance = BaseApplication.instance;
                if (instance == null) {
                    // sneakyThrow always throws, so the throw keyword only tells the compiler the
                    // branch ends. The Throwable reaches the caller unwrapped.
                    throw sneakyThrow(new Throwable("instance \u8fd8\u672a\u521d\u59cb\u5316\u5b8c\u6210"));
                }
                // V4 样式下左标题显示在中间
                if (instance.isV4()) {
                    // For example, setTitle("Settings", LEFT) with isV4() true writes the center
                    // title and leaves the left title unchanged.
                    mCenterTitle.setText(title);
                } else {
                    mLeftTitle.setText(title);
                }
                break;
            case LEFT_OLD:
                mLeftTitle.setText(title);
                break;
            case CENTER:
                mCenterTitle.setText(title);
                break;
            case RIGHT:
                mRightTitle.setText(title);
                break;
        }

    }

    /**
     * The resolved color replaces the background of the whole bar, not only the title text.
     */
    public void setTitleBackground(@ColorRes int color) {
        setBackgroundColor(getResources().getColor(color));
    }

    /**
     * Routes by position the same way as setTitle, including the exception when
     * BaseApplication.instance is null.
     */
    public void setTitleTextAppearance(int textAppearanceId, ITitleBarLayout.POSITION position) {
        switch (position) {
            case LEFT:
            case LEFT_NEW:
                BaseApplication instance = BaseApplication.instance;
                if (instance == null) {
                    throw sneakyThrow(new Throwable("instance \u8fd8\u672a\u521d\u59cb\u5316\u5b8c\u6210"));
                }
                // V4 样式下左标题显示在中间
                if (instance.isV4()) {
                    mCenterTitle.setTextAppearance(textAppearanceId);
                } else {
                    mLeftTitle.setTextAppearance(textAppearanceId);
                }
                break;
            case LEFT_OLD:
                mLeftTitle.setTextAppearance(textAppearanceId);
                break;
            case CENTER:
                mCenterTitle.setTextAppearance(textAppearanceId);
                break;
            case RIGHT:
                mRightTitle.setTextAppearance(textAppearanceId);
                break;
        }
    }


    /**
     * Tints the center title text, the left icon and the first right icon. The left and right
     * titles and mRightIcon2 keep their colors.
     */
    public void setTitleTintColor(@ColorRes int color) {
        mCenterTitle.setTextColor(ContextCompat.getColor(getContext(), color));
        setLeftTintColor(color);
        setRightIconTintColor(color);
    }

    public void showOrHideRedPoint(boolean isShow) {
        mRedPointView.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    // 不声明受检异常而直接抛出任意 Throwable
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the erased, unchecked cast lets
        // any Throwable pass without a throws clause. The RuntimeException return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
