/*
 * A compound view that shows an optional title, one or two value-and-unit pairs and an optional
 * image, inflated from a fixed layout into this LinearLayout. The constructor inflates first, then
 * initView finds the children, then initAttrs applies sizes, colours and the image from XML. Each
 * step needs the one before it. The setters return the view itself so calls can be chained, and
 * the two setData variants decide whether the second pair is visible.
 */
package com.caldatro.haylou.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.res.attr.AttrIds;
import com.brarivia.hayloufun.R;

public class DataUnitView extends LinearLayout {
    private TextView  mTvTitle;
    private TextView  mTvData1;
    private TextView  mTvUnit1;
    private TextView  mTvData2;
    private TextView  mTvUnit2;
    private ImageView mIv;


    public DataUnitView(Context context) {
        this(context, null);
    }


    public DataUnitView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public DataUnitView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_data_unit, this);
        initView();
        initAttrs(context, attrs);
    }


    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        Resources res = context.getResources();
        // Attributes are read by position in AttrIds.iconAttrs, so each index must match that
        // array's order; the title is shown by default and the image is hidden.
        TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.iconAttrs);
        boolean showTitle = a.getBoolean(6, true);
        // Sizes come back in pixels and are applied as px; both data texts share one size and both
        // unit texts share the other.
        float dataSize = a.getDimension(1, res.getDimension(R.dimen.sp_20));
        float unitSize = a.getDimension(8, res.getDimension(R.dimen.sp_12));
        int dataColor = a.getColor(0, res.getColor(R.color.white));
        int unitColor = a.getColor(7, res.getColor(R.color.white1));
        boolean showImage = a.getBoolean(5, false);
        Drawable drawable = a.getDrawable(3);
        float drawableWidth = a.getDimension(4, res.getDimension(R.dimen.space_34));
        float drawableHeight = a.getDimension(2, res.getDimension(R.dimen.space_34));
        a.recycle();
        mTvTitle.setVisibility(showTitle ? VISIBLE : GONE);
        mTvData1.setTextSize(TypedValue.COMPLEX_UNIT_PX, dataSize);
        mTvData2.setTextSize(TypedValue.COMPLEX_UNIT_PX, dataSize);
        mTvUnit1.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitSize);
        mTvUnit2.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitSize);
        mTvData1.setTextColor(dataColor);
        mTvData2.setTextColor(dataColor);
        mTvUnit1.setTextColor(unitColor);
        mTvUnit2.setTextColor(unitColor);
        // The image size is applied only when the image is shown; the cast requires the image's
        // layout params to be LinearLayout ones.
        if (showImage) {
            mIv.setVisibility(VISIBLE);
            mIv.setImageDrawable(drawable);
            LayoutParams ivParams = (LayoutParams) mIv.getLayoutParams();
            ivParams.width = (int) drawableWidth;
            ivParams.height = (int) drawableHeight;
            mIv.setLayoutParams(ivParams);
        } else {
            mIv.setVisibility(GONE);
        }
    }


    private void initView() {
        mIv = (ImageView) findViewById(R.id.iv);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvData1 = (TextView) findViewById(R.id.tv_data_1);
        mTvUnit1 = (TextView) findViewById(R.id.tv_unit_1);
        mTvData2 = (TextView) findViewById(R.id.tv_data_2);
        mTvUnit2 = (TextView) findViewById(R.id.tv_unit_2);
    }


    /**
     * The single-pair form hides the second pair, so calling it undoes an earlier four-argument
     * call.
     */
    public DataUnitView setData(String data, String unit) {
        mTvData1.setText(data);
        mTvUnit1.setText(unit);
        mTvData2.setVisibility(GONE);
        mTvUnit2.setVisibility(GONE);
        return this;
    }


    /**
     * Makes the second pair visible again in case the two-argument form hid it.
     */
    public DataUnitView setData(String data1, String unit1, String data2, String unit2) {
        mTvData1.setText(data1);
        mTvUnit1.setText(unit1);
        mTvData2.setText(data2);
        mTvUnit2.setText(unit2);
        mTvData2.setVisibility(VISIBLE);
        mTvUnit2.setVisibility(VISIBLE);
        return this;
    }


    public DataUnitView setTitle(String title) {
        // An empty or null title hides the title view, overriding the XML showTitle setting; a
        // non-empty title shows it even when XML hid it.
        mTvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        mTvTitle.setText(title);
        return this;
    }


    public DataUnitView setTitleColor(int color) {
        mTvTitle.setTextColor(color);
        return this;
    }


    public DataUnitView setDataColor(int color) {
        // The colour goes to both data texts, including the second one while it is hidden.
        mTvData1.setTextColor(color);
        mTvData2.setTextColor(color);
        return this;
    }


    public DataUnitView setUnitColor(int color) {
        mTvUnit1.setTextColor(color);
        mTvUnit2.setTextColor(color);
        return this;
    }
}
