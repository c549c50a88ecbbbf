/*
 * A compound settings row that inflates mine_view_comm_item and applies title, value, sizes,
 * colors, an optional icon and a divider from XML attributes. Setters allow changes at runtime.
 * The three-argument constructor, which the others lead to, must inflate before finding child
 * views and find them before reading attributes, since attribute handling writes straight to those
 * fields.
 */
package com.brivenor.module_mine.view;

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

import com.brarivia.hayloufun.R;

import app.attr.ResourceIdArrays;

public class MineItemView extends RelativeLayout {
    private ImageView mIvIcon;
    private TextView mTvTitle;
    private TextView mTvValue;
    private View mDivider;

    public MineItemView(Context context) {
        this(context, null);
    }

    public void setLeftIcon(Drawable drawable) {
        mIvIcon.setImageDrawable(drawable);
    }

    /**
     * A resource id of 0 clears the title instead of reaching setText(int), because 0 is never a
     * valid resource id.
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
        LayoutInflater.from(context).inflate(R.layout.mine_view_comm_item, this);

        initView(context);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        Resources res = context.getResources();
        // Attributes are looked up by index in ResourceIdArrays.chartAttrs, for example 7 for the
        // title and 11 for the value. Reordering that array would change what each index reads.
        TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIdArrays.chartAttrs);

        String title = ta.getString(7);
        String value = ta.getString(11);
        // The defaults are sp_17 and sp_14, black and color_878787, so unset attributes give
        // larger, darker text than the v2 row. getDimension returns pixels, which is why the sizes
        // are applied with COMPLEX_UNIT_PX.
        float titleSize = ta.getDimension(9, res.getDimension(R.dimen.sp_17));
        float valueSize = ta.getDimension(13, res.getDimension(R.dimen.sp_14));
        int titleColor = ta.getColor(8, res.getColor(R.color.black));
        int valueColor = ta.getColor(12, res.getColor(R.color.color_878787));
        Drawable icon = ta.getDrawable(0);
        boolean enableIcon = ta.getBoolean(5, false);
        boolean showDivider = ta.getBoolean(4, false);
        // The array is recycled only after every value it holds has been copied out.
        ta.recycle();

        mTvTitle.setText(title);
        mTvValue.setText(value);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        mTvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
        mTvTitle.setTextColor(titleColor);
        mTvValue.setTextColor(valueColor);
        // With the flag false the icon is GONE and any XML drawable is skipped. The divider below
        // uses INVISIBLE, so it still reserves its space.
        mIvIcon.setVisibility(enableIcon ? VISIBLE : GONE);
        if (enableIcon) {
            mIvIcon.setImageDrawable(icon);
        }
        mDivider.setVisibility(showDivider ? VISIBLE : INVISIBLE);
    }

    private void initView(Context context) {
        mIvIcon = findViewById(R.id.iv_left);
        mTvTitle = findViewById(R.id.tv_title);
        mTvValue = findViewById(R.id.tv_value);
        mDivider = findViewById(R.id.divider);
    }

    public void setValue(String value) {
        mTvValue.setText(value);
    }
}
