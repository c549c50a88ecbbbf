/*
 * A compound settings row that inflates its own layout and then styles an icon, title, value text,
 * divider and dot marker from XML attributes. Setters change these at runtime. Every constructor
 * leads to the three-argument one. It must inflate before looking up child views, and look up
 * views before reading attributes, because both init steps dereference the child fields.
 */
package com.brivenor.module_mine.ui.v2;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.attr.ResourceIdArrays;

import com.brarivia.hayloufun.R;

public class MineItemView extends RelativeLayout {
    private ImageView mIvIcon;
    private TextView mTvTitle;
    private TextView mTvValue;
    private View mDivider;
    private View ivDot;

    public MineItemView(Context context) {
        this(context, null);
    }

    public void setLeftIcon(Drawable drawable) {
        mIvIcon.setImageDrawable(drawable);
    }

    /**
     * A resource id of 0 clears the title rather than being passed to setText(int), since 0 is
     * never a valid resource id.
     */
    public void setTitle(int res) {
        if (res == 0) {
            // 置空值
            mTvTitle.setText("");
        } else {
            mTvTitle.setText(res);
        }
    }

    public MineItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 设置左边图标
     */
    public void setLeftIcon(int res) {
        mIvIcon.setImageResource(res);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public MineItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.mine_view_comm_item_v2, this);

        initView(context);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        Resources res = context.getResources();
        // Attributes are read by position in ResourceIdArrays.chartAttrs: 7 title, 11 value, 9 and
        // 13 sizes, 8 and 12 colors, 0 icon, 5 icon flag, 4 divider flag. These indices must stay
        // in step with that array's order.
        TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIdArrays.chartAttrs);

        String title = ta.getString(7);
        String value = ta.getString(11);
        // The fallback sizes come from dimen resources that getDimension has already converted to
        // pixels. That is why setTextSize below uses COMPLEX_UNIT_PX instead of sp.
        float titleSize = ta.getDimension(9, res.getDimension(R.dimen.sp_15));
        float valueSize = ta.getDimension(13, res.getDimension(R.dimen.sp_12));
        int titleColor = ta.getColor(8, res.getColor(R.color.textDarkGrey4));
        int valueColor = ta.getColor(12, res.getColor(R.color.textMediumGrey4));
        Drawable icon = ta.getDrawable(0);
        boolean enableIcon = ta.getBoolean(5, false);
        boolean showDivider = ta.getBoolean(4, false);
        // Every value is copied into a local first, so the TypedArray can be recycled before the
        // views are touched.
        ta.recycle();

        mTvTitle.setText(title);
        mTvValue.setText(value);
        mTvTitle.setTextColor(titleColor);
        mTvValue.setTextColor(valueColor);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        mTvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
        // The icon uses GONE so the row gives up its space. A drawable set in XML is applied only
        // when the enable flag is true, and is ignored otherwise.
        mIvIcon.setVisibility(enableIcon ? VISIBLE : GONE);
        if (enableIcon) {
            mIvIcon.setImageDrawable(icon);
        }
        // The divider uses INVISIBLE rather than GONE, so the row height and layout stay the same
        // whether or not it shows.
        mDivider.setVisibility(showDivider ? VISIBLE : INVISIBLE);
    }

    private void initView(Context context) {
        mIvIcon = findViewById(R.id.iv_left);
        mTvTitle = findViewById(R.id.tv_title);
        mTvValue = findViewById(R.id.tv_value);
        mDivider = findViewById(R.id.divider);
        // initAttrs never touches the dot view, so it keeps the layout's own visibility until
        // setShowDot is called.
        ivDot = findViewById(R.id.iv_settting_dot);
    }

    /**
     * 设置小红点
     */
    public void setShowDot(boolean showDot) {
        // GONE removes the dot from layout entirely instead of leaving an empty gap.
        ivDot.setVisibility(showDot ? VISIBLE : GONE);
    }

    public void setValue(String value) {
        mTvValue.setText(value);
    }
}
