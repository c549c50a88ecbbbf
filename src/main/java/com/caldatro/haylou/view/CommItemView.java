/*
 * A settings-style row that inflates a fixed layout into itself and then styles it from XML: title
 * and value text, an optional left icon, an optional drawable after the value, a divider and an
 * optional check-box switch. The constructor must inflate before initView looks up the child
 * views, and initView must run before initAttrs, which writes to them. In a toggle row the value
 * text is hidden and the check box takes its place. The public setters change the same child views
 * afterwards.
 */
package com.caldatro.haylou.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import app.res.attr.AttrIds;
import com.brarivia.hayloufun.R;

/**
 * 条目控件封装
 */

public class CommItemView extends RelativeLayout
        implements CompoundButton.OnCheckedChangeListener {
    private ImageView mIvIcon;
    private TextView  mTvTitle;
    private TextView  mTvValue;
    private View      mDivider;
    private CheckBox  mCbSwitch;
    private boolean   mIsToggle;  // 是否为开关样式
    private boolean   mTurnOn;    // 开关状态
    private SwitchListener mOnSwitchListener; // 开关监听器


    public interface SwitchListener {
    }


    public CommItemView(Context context) {
        this(context, null);
    }


    public CommItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CommItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_comm_item, this);
        initView(context);
        initAttrs(context, attrs);
    }


    /**
     * 通过xml属性初始化view样式等信息
     *
     * @param context
     * @param attrs
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        Resources res = context.getResources();
        // Attributes are read by position in AttrIds.colorAttrs, so each index must match that
        // array's order; missing ones fall back to the defaults shown.
        TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.colorAttrs);
        String title = a.getString(7);
        String value = a.getString(11);
        // getDimension returns pixels, which is why the sizes are applied with COMPLEX_UNIT_PX
        // rather than as sp.
        float titleSize = a.getDimension(9, res.getDimension(R.dimen.sp_16));
        float valueSize = a.getDimension(13, res.getDimension(R.dimen.sp_14));
        int titleColor = a.getColor(
                8, res.getColor(R.color.black));
        int valueColor = a.getColor(
                12, res.getColor(R.color.color_878787));
        Drawable leftIcon = a.getDrawable(0);
        float leftIconSize = a.getDimension(1, res.getDimension(R.dimen.space_34));
        Drawable valueDrawable = a.getDrawable(2);
        boolean showLeftIcon = a.getBoolean(5, false);
        boolean showValueDrawable = a.getBoolean(6, false);
        boolean showDivider = a.getBoolean(4, false);
        mIsToggle = a.getBoolean(3, false);
        mTurnOn = a.getBoolean(10, false);
        a.recycle();
        mTvTitle.setText(title);
        mTvValue.setText(value);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        mTvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
        mTvTitle.setTextColor(titleColor);
        mTvValue.setTextColor(valueColor);
        // The drawable is set only when the icon is shown; a hidden icon keeps whatever the layout
        // gave it.
        mIvIcon.setVisibility(showLeftIcon ? VISIBLE : GONE);
        if (showLeftIcon) {
            mIvIcon.setImageDrawable(leftIcon);
        }
        // The cast requires the icon's layout params to be LinearLayout ones. The size attribute
        // sets both width and height, so the icon is square, and it applies even when the icon is
        // hidden.
        LinearLayout.LayoutParams ivParams = (LinearLayout.LayoutParams) mIvIcon.getLayoutParams();
        ivParams.width = ivParams.height = (int) leftIconSize;
        mIvIcon.setLayoutParams(ivParams);
        // Uses the relative end position, so in right-to-left layouts the drawable sits on the
        // value's left.
        mTvValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, showValueDrawable ? valueDrawable : null, null);
        // INVISIBLE rather than GONE keeps the divider's space, so the row height is the same
        // either way.
        mDivider.setVisibility(showDivider ? VISIBLE : INVISIBLE);
        // 处理开关
        mTvValue.setVisibility(mIsToggle ? GONE : VISIBLE);
        mCbSwitch.setVisibility(mIsToggle ? VISIBLE : GONE);
        // The checked state is set before the listener is attached, so the initial value does not
        // call onCheckedChanged.
        mCbSwitch.setChecked(mTurnOn);
        if (mIsToggle) {
            mCbSwitch.setOnCheckedChangeListener(this);
        }
    }


    /**
     * 初始化控件
     *
     * @param context
     */
    private void initView(Context context) {
        mIvIcon = (ImageView) findViewById(R.id.uv_icon);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvValue = (TextView) findViewById(R.id.tv_value);
        mDivider = findViewById(R.id.divider);
        mCbSwitch = (CheckBox) findViewById(R.id.cb_switch);
        // 动态调整value值最长显示长度
        mTvValue.setMaxWidth((int) (getScreenWidth(context) / 5f * 2));
    }


    /**
     * 获取屏幕宽度
     *
     * @param context 上下文
     *
     * @return 屏幕宽度（像素）
     */
    private int getScreenWidth(Context context) {
        // Gives the whole display width in pixels, not the row width: a 1080px display caps the
        // value text at 1080/5*2 = 432px.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }


    /**
     * Reads the check box itself, so it reflects taps and setSwitchOn calls, not the mTurnOn value
     * read from XML.
     */
    public boolean isSwitchOn() {
        return mCbSwitch.isChecked();
    }


    public void setValue(String value) {
        mTvValue.setText(value);
    }


    public void setTitle(String title) {
        mTvTitle.setText(title);
    }


    public void setTitle(@StringRes int titleId) {
        // Resource id 0 means no title and clears the text instead of being looked up.
        if (titleId == 0) {
            mTvTitle.setText("");
        } else {
            mTvTitle.setText(titleId);
        }
    }


    public void setLeftIcon(@DrawableRes int resId) {
        mIvIcon.setImageResource(resId);
    }


    public void setLeftIcon(Drawable drawable) {
        mIvIcon.setImageDrawable(drawable);
    }


    public void setOnSwitchListener(SwitchListener listener) {
    }


    /**
     * Works even when the row is not a toggle, where the check box is just hidden; in a toggle row
     * the change also calls onCheckedChanged, because the listener is attached then.
     */
    public void setSwitchOn(boolean turnOn) {
        mCbSwitch.setChecked(turnOn);
    }
}
