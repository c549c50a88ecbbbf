/*
 * Builds a settings-style row from a fixed layout: a start icon, a title, and either a value text
 * with an end drawable or a checkbox switch. The constructor inflates the layout, looks up the
 * child views, and then applies the XML attributes. The attributes decide whether the row is in
 * toggle mode, in which the value text is hidden and the checkbox shown. Later setters change
 * single children. Checkbox changes are passed to an optional SwitchListener along with this row.
 */
package com.caldatro.lib_common.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ScreenUtils;
import com.brarivia.hayloufun.R;

import app.attr.ResourceIdArrays;

/**
 * Acts as the checkbox's own change listener so it can forward each change with this row attached.
 */
public class CommItemView extends RelativeLayout implements CompoundButton.OnCheckedChangeListener {
    private TextView mTvTitle;
    private TextView mTvValue;
    private ImageView mIvIcon;
    private View mDivider;
    private CheckBox mCbSwitch;
    private boolean mTurnOn;
    private boolean mIsToggle;
    private SwitchListener mOnSwitchListener;

    public CommItemView(Context context) {
        this(context, null);
    }

    public CommItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating into this view must happen before initView, which looks up the inflated
        // children by id.
        LayoutInflater.from(context).inflate(getLayoutID(), this);
        initView(context);
        initAttrs(context, attrs);
    }

    public int getLayoutID() {
        return R.layout.common_view_comm_item;
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        final Resources res = context.getResources();
        // The getters below read by position in ResourceIdArrays.chartAttrs, so reordering that
        // array changes what every index reads.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIdArrays.chartAttrs);

        final String title = typedArray.getString(7);
        final String value = typedArray.getString(11);
        final float titleSize = typedArray.getDimension(9, res.getDimension(R.dimen.sp_16));
        final float valueSize = typedArray.getDimension(13, res.getDimension(R.dimen.sp_14));
        final int titleColor = typedArray.getColor(8, res.getColor(R.color.black));
        final int valueColor = typedArray.getColor(12, res.getColor(R.color.color_878787));
        Drawable iconDrawable = typedArray.getDrawable(0);
        float iconSize = typedArray.getDimension(1, res.getDimension(R.dimen.space_28));
        Drawable valueIcon = typedArray.getDrawable(2);
        final boolean showStartIcon = typedArray.getBoolean(5, false);
        final boolean showArrow = typedArray.getBoolean(6, true);
        final boolean showDivider = typedArray.getBoolean(4, false);
        // Toggle mode and the initial checked state are kept in fields because showValueText later
        // reads and changes mIsToggle.
        mIsToggle = typedArray.getBoolean(3, false);
        mTurnOn = typedArray.getBoolean(10, false);
        typedArray.recycle();

        mTvTitle.setText(title);
        mTvValue.setText(value);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        mTvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
        mTvTitle.setTextColor(titleColor);
        mTvValue.setTextColor(valueColor);
        mIvIcon.setVisibility(showStartIcon ? VISIBLE : GONE);
        if (showStartIcon) {
            mIvIcon.setImageDrawable(iconDrawable);
        }
        // The cast requires the icon's parent in common_view_comm_item to be a LinearLayout, or
        // construction throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIvIcon.getLayoutParams();
        // The icon is always square. Its size is the attribute value truncated to whole pixels,
        // and defaults to the space_28 dimension.
        layoutParams.width = layoutParams.height = (int) iconSize;
        mIvIcon.setLayoutParams(layoutParams);

//        重设值图标到text后面
        mTvValue.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, showArrow ? valueIcon : null, null);
        // INVISIBLE keeps the divider's space, so hiding it does not change the row height.
        mDivider.setVisibility(showDivider ? VISIBLE : INVISIBLE);

        // Toggle mode shows exactly one of the value text and the checkbox.
        mTvValue.setVisibility(mIsToggle ? GONE : VISIBLE);
        mCbSwitch.setVisibility(mIsToggle ? VISIBLE : GONE);
        if (mIsToggle) {
            // The initial state is set before the listener is attached, so inflating a checked row
            // does not fire onSwitchChanged. The listener is only attached when the row is a
            // toggle in XML.
            mCbSwitch.setChecked(mTurnOn);
            mCbSwitch.setOnCheckedChangeListener(this);
        }
    }

    private void initView(Context context) {
        mIvIcon = findViewById(R.id.uv_icon);
        mTvTitle = findViewById(R.id.tv_title);
        mTvValue = findViewById(R.id.tv_value);
        mDivider = findViewById(R.id.divider);
        mCbSwitch = findViewById(R.id.cb_switch);

        // Caps the value text at two-fifths of the screen width. For example, a 1080 px screen
        // gives a maximum of 432 px, so a long value cannot push the title off the row.
        mTvValue.setMaxWidth((int) (ScreenUtils.getScreenWidth() / 5f * 2));
    }

    public void setTitle(@StringRes int title) {
        // Zero is not a valid resource id and setText(0) would throw Resources.NotFoundException,
        // so 0 clears the title instead.
        if (title == 0) {
            mTvTitle.setText("");
        } else {
            mTvTitle.setText(title);
        }
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setLeftIcon(@DrawableRes int resId) {
        mIvIcon.setImageResource(resId);
    }

    public void setLeftIcon(Drawable icon) {
        mIvIcon.setImageDrawable(icon);
    }

    /**
     * Replaces the end drawable even when the showArrow attribute was false.
     */
    public void setRightIcon(int resId) {
        mTvValue.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getContext().getDrawable(resId), null);
    }

    public void setValue(String value) {
        mTvValue.setText(value);
    }

    public TextView getValueTextView() {
        return mTvValue;
    }

    public void setOnValueViewClickListener(OnClickListener l) {
        mTvValue.setOnClickListener(l);
    }

    public void showBottomDivider(boolean isShow) {
        mDivider.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    /**
     * Leaves toggle mode: the value text is shown with no end drawable and the checkbox is hidden.
     * Since mIsToggle was just set to false, the checkbox always ends up GONE.
     */
    public void showValueText(String textString) {
        mIsToggle = false;
        mTvValue.setVisibility(VISIBLE);
        mTvValue.setText(textString);
        mTvValue.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        mCbSwitch.setVisibility(mIsToggle ? VISIBLE : GONE);
    }

    public boolean isSwitchOn() {
        return mCbSwitch.isChecked();
    }

    /**
     * Reaches the SwitchListener only if the checkbox listener was attached in initAttrs and the
     * state actually changes.
     */
    public void setSwitchOn(boolean switchOn) {
        mCbSwitch.setChecked(switchOn);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // With no listener set, checkbox changes are ignored and only the checkbox state updates.
        if (mOnSwitchListener == null) {
            return;
        }
        mOnSwitchListener.onSwitchChanged(this, isChecked);
    }

    public void setOnSwitchListener(SwitchListener onSwitchListener) {
        mOnSwitchListener = onSwitchListener;
    }

    /**
     * Receives the row itself, so one listener can tell apart several rows.
     */
    public interface SwitchListener {
        void onSwitchChanged(CommItemView itemView, boolean isChecked);
    }
}
