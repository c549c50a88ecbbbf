// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.Chart (library not served):
// the chart view: holds the data, its x axis, description and marker, keeps the highlighted
// entries and tells its OnChartValueSelectedListener when a touch selects one.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup implements ChartInterface {
    protected T mData;
    protected boolean mHighLightPerTapEnabled = true;
    protected XAxis mXAxis;
    protected boolean mTouchEnabled = true;
    protected Description mDescription;
    protected Legend mLegend;
    protected OnChartValueSelectedListener mSelectionListener;
    private String mNoDataText = "No chart data available.";
    protected Paint mInfoPaint;
    protected Paint mDescPaint;
    protected DataRenderer mRenderer;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator;
    private float mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset, mExtraLeftOffset;
    protected Highlight[] mIndicesToHighlight;
    protected boolean mDrawMarkers = true;
    protected IMarker mMarker;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mAnimator = new ChartAnimator(animation -> postInvalidate());
        mDescription = new Description();
        mLegend = new Legend();
        mXAxis = new XAxis();
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (data == null) return;
        notifyDataSetChanged();
    }

    @Override
    public T getData() {
        return mData;
    }

    /** Call after the data changed: ranges and buffers follow it. */
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mData.notifyDataChanged();
        if (mRenderer != null) mRenderer.initBuffers();
        invalidate();
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null && mNoDataText != null && !mNoDataText.isEmpty()) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
        }
    }

    protected void drawDescription(Canvas c) {
        if (mDescription == null || !mDescription.isEnabled() || mDescription.getText() == null) return;
        mDescPaint.setTypeface(mDescription.getTypeface());
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        c.drawText(mDescription.getText(), getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset(),
                getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset(), mDescPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewPortHandler.setChartDimens(w, h);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(l, t, r, b);
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, Float.NaN, dataSetIndex, true);
    }

    public void highlightValue(float x, float y, int dataSetIndex, boolean callListener) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
            highlightValue(null, callListener);
        } else {
            highlightValue(new Highlight(x, y, dataSetIndex), callListener);
        }
    }

    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    /** Selects an entry (null clears the selection) and, if asked, tells the listener. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high == null || mData == null) {
            mIndicesToHighlight = null;
        } else {
            e = mData.getEntryForHighlight(high);
            mIndicesToHighlight = e == null ? null : new Highlight[]{high};
        }
        if (callListener && mSelectionListener != null) {
            if (valuesToHighlight()) mSelectionListener.onValueSelected(e, high);
            else mSelectionListener.onNothingSelected();
        }
        invalidate();
    }

    /**
     * This stub always returns null, so a touch point never maps to an entry here; the library
     * instead returns null only when the chart has no data and otherwise asks the chart's
     * highlighter for the highlight nearest the touched point.
     */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        return null;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight()) return;
        for (Highlight highlight : mIndicesToHighlight) {
            IDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(highlight);
            if (set == null || e == null || set.getEntryIndex(e) > set.getEntryCount() * mAnimator.getPhaseX()) continue;
            float[] pos = getMarkerPosition(highlight);
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) continue;
            mMarker.refreshContent(e, highlight);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    protected float[] getMarkerPosition(Highlight high) {
        return new float[]{high.getDrawX(), high.getDrawY()};
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    /** The older name of setMarker. */
    public void setMarkerView(IMarker marker) {
        setMarker(marker);
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public boolean isDrawMarkersEnabled() {
        return mDrawMarkers;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }

    @Override
    public RectF getContentRect() {
        return mViewPortHandler.getContentRect();
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimator.animateXY(durationMillisX, durationMillisY);
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) mRenderer = renderer;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        setExtraLeftOffset(left);
        setExtraTopOffset(top);
        setExtraRightOffset(right);
        setExtraBottomOffset(bottom);
    }

    /** Offsets in dp, kept in px. */
    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraTopOffset() {
        return mExtraTopOffset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraRightOffset() {
        return mExtraRightOffset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = Utils.convertDpToPixel(offset);
    }

    public float getExtraLeftOffset() {
        return mExtraLeftOffset;
    }
}
