/*
 * Draws a smoothed line chart of integer readings inside a padded chart area, with dashed grid
 * lines and axis labels, or a heart image when there is nothing to plot. onSizeChanged derives the
 * chart corners from the paddings, and setDatas must run after it. setDatas maps readings to pixel
 * positions, builds the axis labels, splits the points into runs where readings switch between
 * zero and non-zero, then requests a redraw. onDraw only reads those precomputed lists: each
 * non-zero run becomes a cubic curve over a gradient fill, and the last drawn run gets a ring
 * marker at its end. In displayMode 1 a heart image and fixed day labels replace the curve.
 */
package com.caldatro.haylou.view.curve;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;


import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.utils.AppUtils2;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.haylou.utils.CommonUtil;
import com.brarivia.hayloufun.R;

import app.chart4.WelteLinPoint;
import app.res.attr.AttrIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 曲线图
 *
 */
public class CommonBezierView extends View {

    /**
     * Corners of the plotting area, set in onSizeChanged from the paddings; setDatas and every
     * draw method read them, so none of these may run before the first size change.
     */
    public PointF topLeftPoint;
    public PointF bottomLeftPoint;
    public PointF bottomRightPoint;
    public float chartHeight;
    public float chartWidth;
    public int viewWidth;
    public int viewHeight;
    /**
     * Y-axis range chosen by setDatas: a reading equal to maxValue maps to the top edge of the
     * chart and minValue to the bottom edge.
     */
    public int minValue;
    public int maxValue;
    public List<WelteLinPoint> dataList = new ArrayList<>();
    /**
     * Runs of consecutive points, split where readings switch between zero and non-zero; onDraw
     * draws each run on its own.
     */
    public ArrayList<List<PointF>> segments;

    public boolean coordinateDotted = true;
    public boolean showYGrid = false;

    /**
     * 0 draws the curve with per-point X labels; 1, set by setHomeHeartData, draws a heart image
     * and fixed 00:00 and 24:00 labels instead.
     */
    public int displayMode;

    /**
     * Defaults only; the constructor replaces all four from layout attributes.
     */
    public float paddingTop = AppUtils2.dpToPx(30);
    public float paddingBottom = AppUtils2.dpToPx(30);
    public float paddingLeft = AppUtils2.dpToPx(30);
    public float paddingRight = AppUtils2.dpToPx(30);

    /**
     * Cleared by setDatas once any reading lies strictly between 0 and 255; while true, onDraw
     * shows the empty-heart image and no curve.
     */
    public boolean emptyData = true;

    /**
     * When false, drawAxes aligns the first X label left and the last one right so both stay
     * inside the chart edges.
     */
    public boolean centerLabels = true;

    /**
     * Built on the first curve draw and reused after that, spanning the chart height at that
     * moment.
     */
    public LinearGradient lineGradient;
    public Paint gradientPaint;

    public Bitmap heartBitmap;
    public void setShowYcoordinate(boolean showYcoordinate) {
        this.showYcoordinate = showYcoordinate;
    }

    public boolean showYcoordinate = true;

    /**
     * The narrower side padding only reaches the corner points at the next onSizeChanged, because
     * setDatas reads the corners, not the paddings.
     */
    public void setHomeHeartData(List<WelteLinPoint> welteLinPoints){
        displayMode = 1;
        showYcoordinate = false;
        paddingLeft = AppUtils2.dpToPx(15);
        paddingRight = AppUtils2.dpToPx(15);
        setDatas(welteLinPoints);
    }

    /**
     * Recomputes every derived list from the readings and schedules a redraw. Before the view has
     * a size it only stores the list and returns, and onSizeChanged does not call it, so it must
     * be called again after layout.
     */
    public void setDatas(List<WelteLinPoint> welteLinPoints) {
        this.dataList = welteLinPoints;

        if (dataList == null || dataList.size() == 0 || viewHeight + viewWidth == 0) {
            return;
        }

        if (dataPoints == null) {
            dataPoints = new ArrayList<>();
        }
        if (cachedPoints == null) {
            cachedPoints = new ArrayList<>();
        }
        dataPoints.clear();
        cachedPoints.clear();

        xAxisLabels.clear();
        yAxisLabels.clear();

        float totalHeight = chartHeight;

        // The range search skips 0 and 255; the first accepted reading seeds both bounds and later
        // ones widen them.
        int minY = 0;
        int maxY = 0;
        for (int i = 0; i < dataList.size(); i++) {
            WelteLinPoint point = dataList.get(i);
            if (point.getY() != 0 && point.getY() != 255) {
                if (minY != 0 || maxY != 0) {
                    if (point.getY() > maxY) {
                        maxY = point.getY();
                    } else if (point.getY() < minY) {
                        minY = point.getY();
                    }
                } else {
                    minY = point.getY();
                    maxY = point.getY();
                }
            }
        }

        // Pads the range by 30% below and 20% above, then widens it so it covers at least 50 to
        // 100. Readings 60..90 give 42..108; readings 80..150 give 56, capped to 50, and 180.
        minY = (int) (minY * 0.7);
        maxY = (int) (maxY * 1.2);

        minY = minY > 50 ? 50 : minY;
        maxY = maxY < 100 ? 100 : maxY;

        int[] ints = new int[]{minY, maxY};

        minValue = ints[0];
        maxValue = ints[1];

        for (int i = 0; i < dataList.size(); i++) {
            WelteLinPoint welteLinPoint = dataList.get(i);
            // Spreads points evenly from the left edge to the right edge, rounded to two decimals;
            // 10 points on a 900px-wide chart sit 100px apart.
            float x = topLeftPoint.x + LanguageHandler.divideRounded(i * chartWidth, dataList.size()-1, 2);
            // y grows with the distance below maxValue: with range 42..108 and a 660px-high chart,
            // a reading of 75 lands 330px below the top.
            float y = topLeftPoint.y + LanguageHandler.divideRounded(chartHeight*(maxValue-welteLinPoint.getY()), (maxValue - minValue), 2);

            // Readings outside the range, such as 255 when it exceeds maxValue, are pinned to the
            // chart edges.
            if (y > bottomLeftPoint.y) {
                y = bottomLeftPoint.y;
            } else if (y < topLeftPoint.y) {
                y = topLeftPoint.y;
            }
            // Zero readings are moved to y 0, the top of the view, which onDraw uses to recognise
            // gap points rather than as a position.
            if (welteLinPoint.getY() > 0
                    && welteLinPoint.getY() < 255) {
                emptyData = false;
            } else if (welteLinPoint.getY() == 0) {
                y = 0f;
            }

            dataPoints.add(new PointF(x, y));

            // Mode 0 labels only points that carry non-empty X text, half the bottom padding below
            // the chart.
            if (displayMode == 0) {
                if (!TextUtils.isEmpty(welteLinPoint.getXValue())) {
                    PointF textPoint = new PointF(x, bottomLeftPoint.y + paddingBottom / 2);
                    xAxisLabels.add(new TextPoint(textPoint, welteLinPoint.getXValue()));
                }
            }
        }
        // Mode 1 labels just the two ends of the chart.
        if (displayMode == 1) {
            PointF textPoint = new PointF(bottomLeftPoint.x, bottomLeftPoint.y + paddingBottom / 2);
            xAxisLabels.add(new TextPoint(textPoint, "00:00"));
            textPoint = new PointF(bottomRightPoint.x, bottomLeftPoint.y + paddingBottom / 2);
            xAxisLabels.add(new TextPoint(textPoint, "24:00"));
        }

        float minX = bottomLeftPoint.x;
        float maxX = bottomRightPoint.x;

        // Three labels at the top, middle and bottom: with range 42..108 they read 108, 75 and 42.
        // Their x is the left chart edge minus the width of "100", so they sit in the left
        // padding.
        if (showYcoordinate) {
            float offSetY = LanguageHandler.divideRounded(totalHeight, 2f, 2);
            float offVal = LanguageHandler.divideRounded((maxValue - minValue), 2f, 2);

            for (int i = 0; i < 3; i++) {
                String textStr = "100";
                float textWidth = AppUtils2.measureText(yLabelPaint, textStr)[0];
                float x = minX - textWidth;
                float y = topLeftPoint.y + offSetY * i;
                int val = Math.round(maxValue - i * offVal);
                TextPoint point = new TextPoint(new PointF(x, y), val + "");
                yAxisLabels.add(point);
            }
        }

        // A new run starts whenever a reading moves from zero to non-zero or back, and the open
        // run is added at the last index. Values 0,70,72,0,0,80 give runs [0], [70,72], [0,0],
        // [80]. 255 counts as non-zero here. Points are taken from dataPoints by the same index as
        // dataList.
        segments = new ArrayList<>();
        ArrayList<PointF> tmp = new ArrayList<>();
        int lastValue = 0;
        for (int i = 0; i < dataList.size(); i++) {
            WelteLinPoint welteLinPoint = dataList.get(i);
            if ((lastValue == 0 && welteLinPoint.getY() > 0) || (lastValue > 0
                    && welteLinPoint
                    .getY() == 0)) {
                if (tmp.size() > 0) {
                    segments.add(tmp);
                }
                tmp = new ArrayList<>();
                tmp.add(dataPoints.get(i));
                if (i == dataList.size() - 1) {
                    segments.add(tmp);
                }
            } else {
                tmp.add(dataPoints.get(i));
                if (i == dataList.size() - 1) {
                    segments.add(tmp);
                }
            }
            lastValue = welteLinPoint.getY();
        }

        // postInvalidate lets this be called from a non-UI thread.
        postInvalidate();
    }


    /**
     * basePaint draws the end marker and seeds curvePaint; yLabelPaint only measures label width
     * in setDatas, since drawAxes writes both label rows with xLabelPaint.
     */
    public final Paint basePaint;
    public final Paint curvePaint;
    public final Paint yLabelPaint; // 画文字
    public final Paint xLabelPaint; // 画文字
    public final Paint gridPaint;

    /**
     * Pixel positions in dataList order; null until setDatas gets past its early return, which
     * onDraw checks.
     */
    public ArrayList<PointF> dataPoints;
    public final ArrayList<TextPoint> yAxisLabels = new ArrayList<>();
    public final ArrayList<TextPoint> xAxisLabels = new ArrayList<>();

    public ArrayList<PointF> cachedPoints = new ArrayList<>();

    /**
     * Reads paddings from the styled attributes at indices 3, 0, 1 and 2 (top, bottom, left,
     * right) and centerLabels from index 4, then builds the paints.
     */
    public CommonBezierView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.fontAttrs);

        paddingTop = typedArray.getDimension(3, AppUtils2.dpToPx(70));
        paddingBottom = typedArray.getDimension(0, AppUtils2.dpToPx(30));
        paddingLeft = typedArray.getDimension(1, AppUtils2.dpToPx(30));
        paddingRight = typedArray.getDimension(2, AppUtils2.dpToPx(30));

        centerLabels = typedArray.getBoolean(4, true);
        typedArray.recycle();

        basePaint = new Paint();
        basePaint.setAntiAlias(true);
        curvePaint = new Paint(basePaint);
        curvePaint.setStyle(Paint.Style.FILL);
        curvePaint.setDither(true);
        curvePaint.setAntiAlias(true);
        // The later STROKE setting wins over FILL; the corner effect rounds sharp joins of the
        // curve with a 30px radius.
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeWidth(AppUtils2.dpToPx(1));
        CornerPathEffect corEffect = new CornerPathEffect(30);
        curvePaint.setPathEffect(corEffect);
        curvePaint.setColor(getResources().getColor(R.color.color_ff885e));
        curvePaint.setShadowLayer(5.0F, 5.0F, 5.0F, getResources().getColor(R.color.color_f6784b));

        yLabelPaint = new Paint();
        yLabelPaint.setDither(true);
        yLabelPaint.setAntiAlias(true);
        yLabelPaint.setStyle(Paint.Style.FILL);
        yLabelPaint.setStrokeWidth(1);
        yLabelPaint.setTextSize(40);
        yLabelPaint.setColor(getResources().getColor(R.color.color_8A8A8D));

        xLabelPaint = new Paint();
        xLabelPaint.setDither(true);
        xLabelPaint.setAntiAlias(true);
        xLabelPaint.setStyle(Paint.Style.FILL);
        xLabelPaint.setStrokeWidth(4);
        xLabelPaint.setColor(getResources().getColor(R.color.color_c0c0c0));
        xLabelPaint.setTextAlign(Paint.Align.CENTER);
        xLabelPaint.setTextSize(getResources().getDimension(R.dimen.sp_12));

        //画网格线
        gridPaint = new Paint();
        gridPaint.setColor(getResources().getColor(R.color.color_f3f3f3));
        gridPaint.setStrokeWidth(1);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Corners are inset by the paddings: a 1080x600 view with 30px sides, 70px top and 30px
        // bottom gives a 1020x500 chart.
        viewHeight = h;
        viewWidth = w;

        bottomLeftPoint = new PointF(paddingLeft, h - paddingBottom);
        bottomRightPoint = new PointF(w - paddingRight, h - paddingBottom);

        topLeftPoint = new PointF(paddingLeft, paddingTop);
        PointF topRightPoint = new PointF(w - paddingRight, paddingTop);

        // 高
        chartHeight = bottomLeftPoint.y - topLeftPoint.y;
        // 宽
        chartWidth = bottomRightPoint.x - bottomLeftPoint.x;
    }

    /**
     * A label string and the anchor point where drawAxes writes it.
     */
    public static final class TextPoint {

        public final PointF point;
        public final String label;

        public TextPoint(PointF point, String label) {
            super();
            this.point = point;
            this.label = label;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Axes go first so the curve paints over the grid.
        drawAxes(canvas);

        // With no usable reading only the empty-heart image is drawn. If setDatas never built X
        // labels, the fixed 00:00 and 24:00 labels are added here and the axes drawn again to show
        // them; they stay in the list for later draws.
        if (emptyData || dataPoints == null) {
            drawHeartIcon(canvas,true);
            if (xAxisLabels.isEmpty()){
                PointF textPoint = new PointF(bottomLeftPoint.x, bottomLeftPoint.y + paddingBottom / 2);
                xAxisLabels.add(new TextPoint(textPoint, "00:00"));
                textPoint = new PointF(bottomRightPoint.x, bottomLeftPoint.y + paddingBottom / 2);
                xAxisLabels.add(new TextPoint(textPoint, "24:00"));
                drawAxes(canvas);
            }
            return;
        }

        // Mode 1 shows the home heart image with the labels and no curve.
        if (displayMode == 1){
            drawHeartIcon(canvas,false);
            return;
        }

        List<PointF> firstData = null;
        Path path = null;
        Path shadowPath = null;
        for (List<PointF> data : segments) {

                if (data.size() == 0){
                    continue;
                }
                // A lone point is drawn as a 5px dot unless its y is 0, the gap position set by
                // setDatas, or 255.
                if (data.size() == 1){
                    PointF pointF = data.get(0);
                    if (pointF.y != 0 && pointF.y != 255){
                        curvePaint.setStyle(Paint.Style.FILL);
                        canvas.drawCircle(pointF.x,pointF.y,5,curvePaint);
                    }
                    continue;
                }

                // Runs starting at y 0 hold zero readings and are not drawn.
                if (data.get(0).y == 0 || data.get(0).y == 255){
                    continue;
                }

                path = new Path();
                shadowPath = new Path();

                // The loop walks a three-point window: at step i, start holds point i, mid point
                // i-1 and end point i-2, with the first point repeated where i-1 or i-2 does not
                // exist. The NaN checks only fire at i 0 to seed the window.
                float startx = Float.NaN,
                        starty = Float.NaN,
                        midx = Float.NaN,
                        midy = Float.NaN,
                        endx = Float.NaN,
                        endy = Float.NaN;

                for (int i = 0, len = data.size(); i < len; i++) {
                    if (Float.isNaN(startx)) {
                        startx = data.get(i).x;
                        starty = data.get(i).y;
                    }

                    if (Float.isNaN(midx)) {
                        if (i > 0) {
                            midx = data.get(i - 1).x;
                            midy = data.get(i - 1).y;
                        } else {
                            midx = startx;
                            midy = starty;
                        }
                    }

                    if (Float.isNaN(endx)) {
                        if (i > 1) {
                            endx = data.get(i - 2).x;
                            endy = data.get(i - 2).y;
                        } else {
                            endx = midx;
                            endy = midy;
                        }
                    }

                    float nextx,
                            nexty;
                    // For the last point the next point is the point itself, so the curve flattens
                    // into its end.
                    if (i < len - 1) {
                        nextx = data.get(i + 1).x;
                        nexty = data.get(i + 1).y;
                    } else {
                        nextx = startx;
                        nexty = starty;
                    }

                    if (i == 0) {
                        path.moveTo(startx, starty);
                        shadowPath.moveTo(startx, starty);
                    } else {
                        // Each piece from point i-1 to point i is a cubic whose controls follow
                        // the neighbours, scaled by 0.2: c1 = p(i-1) + 0.2·(p(i) − p(i-2)), c2 =
                        // p(i) − 0.2·(p(i+1) − p(i-1)). For x 0, 100, 200 the first piece gets
                        // control x 20 and 60, the second 140 and 180.
                        float m = 0.2f;
                        float controlx1 = midx + (startx - endx) * m;
                        float controly1 = midy + (starty - endy) * m;
                        float controlx2 = startx - (nextx - midx) * m;
                        float controly2 = starty - (nexty - midy) * m;
                        path.cubicTo(controlx1, controly1, controlx2, controly2, startx, starty);

                        shadowPath.lineTo(controlx1, controly1);
                        shadowPath.lineTo(controlx2, controly2);
                        shadowPath.lineTo(startx, starty);
                    }

                    // Shifts the window one point forward; start moves to the next point.
                    endx = midx;
                    endy = midy;
                    midx = startx;
                    midy = starty;
                    startx = nextx;
                    starty = nexty;
                }

                // The stroke is copied out of path before the fill edges are appended below, so
                // the outline follows only the curve while path itself becomes the closed fill
                // area.
                PathMeasure measure = new PathMeasure(path, false);
                Path tmpPath = new Path();
                tmpPath.rLineTo(0, 0);

                if (measure.getSegment(0, measure.getLength() * 1, tmpPath, true)) {
                    curvePaint.setStyle(Paint.Style.STROKE);
                    if (segments != null && !segments.isEmpty()) {
                        int[] fontSize = AppUtils2.measureText(xLabelPaint, "14:13");
                        // The fill stops the height of a time label above the chart bottom.
                        float maxY = bottomLeftPoint.y - fontSize[1];
                        if (lineGradient == null){
                            gradientPaint = new Paint();
                            int[] colors = new int[]{ HyApplication.mApp.getResources().getColor(R.color.color_ffaa8c), HyApplication.mApp.getResources().getColor(R.color.color_fffdfd)};
                            lineGradient = new LinearGradient(0, topLeftPoint.y, 0, bottomLeftPoint.y, colors, null, Shader.TileMode.CLAMP);
                            gradientPaint.setShader(lineGradient);
                        }
                        // Closes the run down to that level and back to its first x, then fills it
                        // with the vertical gradient.
                        if (!data.isEmpty()) {
                            //渐变色处理
                            PointF firstPointF = data.get(0);
                            PointF lastPointF = data.get(data.size() - 1);
                            path.lineTo(lastPointF.x, maxY);
                            path.lineTo(firstPointF.x, maxY);
                            path.close();
                            canvas.drawPath(path, gradientPaint);
                        }
                    }
                    canvas.drawPath(tmpPath, curvePaint);
                }
                // After the loop this holds the last run that got past the skips, which receives
                // the end marker.
                firstData = data;
        }

        // A 3.5dp ring: an orange circle with a white circle of half the radius on top marks the
        // end of the last drawn run.
        if (firstData != null && !firstData.isEmpty()) {
            PointF lastPointF = firstData.get(firstData.size() - 1);
            if (lastPointF.y != 0 && lastPointF.y != 255){
                float circleR = AppUtils2.dpToPx(3.5f);
                int pointBg = getResources().getColor(R.color.color_ff885e);
                basePaint.setColor(pointBg);
                canvas.drawCircle(lastPointF.x, lastPointF.y, circleR, basePaint);

                //中心圆背景色
                pointBg = getResources().getColor(R.color.white);
                basePaint.setColor(pointBg);
                canvas.drawCircle(lastPointF.x, lastPointF.y, circleR / 2, basePaint);
            }
        }

    }


    /**
     * 绘制X Y轴
     *
     * @param canvas canvas
     */
    public final void drawAxes(Canvas canvas) {
        // Nothing is drawn until at least one label exists.
        if (!yAxisLabels.isEmpty() || !xAxisLabels.isEmpty()) {

            // Grid lines become 2dp dashes with 2dp gaps.
            if (coordinateDotted) {
                float[] dotValue = {AppUtils2.dpToPx(2), AppUtils2.dpToPx(2)};
                DashPathEffect pathEffect = new DashPathEffect(dotValue, 0);
                gridPaint.setPathEffect(pathEffect);
            }

            float startY = topLeftPoint.y;
            float endY = bottomLeftPoint.y;

            float startX = topLeftPoint.x;
            float endX = bottomRightPoint.x;

            for (int i = 0; i < xAxisLabels.size(); i++) {
                TextPoint point = xAxisLabels.get(i);

                if (showYGrid){
                    canvas.drawLine(point.point.x, startY, point.point.x, endY, gridPaint);
                }

                // Alignment is reset for each label because the Y loop below leaves the paint
                // left-aligned.
                xLabelPaint.setTextAlign(Paint.Align.CENTER);
                if (!centerLabels) {
                    if (i == 0) {
                        xLabelPaint.setTextAlign(Paint.Align.LEFT);
                    } else if (i == xAxisLabels.size() - 1) {
                        xLabelPaint.setTextAlign(Paint.Align.RIGHT);
                    }
                }

                // The text baseline sits 10px below the anchor.
                canvas.drawText(point.label, point.point.x, point.point.y + 10, xLabelPaint);
            }

            // 画y轴
            for (int i = 0; i < yAxisLabels.size(); i++) {
                TextPoint point = yAxisLabels.get(i);
                xLabelPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(point.label, point.point.x, point.point.y + 10, xLabelPaint);
                canvas.drawLine(startX, point.point.y, endX, point.point.y, gridPaint);
            }

        }
    }


    /**
     * Draws a heart image centred in the chart. The layout is inflated and rendered to a bitmap on
     * every call, with the image sized to the chart area when it has layout parameters. The
     * argument shadows the field, and the home image is chosen only in mode 1 with data.
     */
    public final void drawHeartIcon(Canvas canvas,boolean emptyData) {
        boolean isHealthDetail = false;
        if (displayMode == 1 && !emptyData){
            isHealthDetail = true;
        }
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_heart_layout, null);
        ImageView imageView = view.findViewById(R.id.img);
        imageView.setImageResource(isHealthDetail ? R.mipmap.icon_heart_home : R.mipmap.icon_heart_empty);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        if (layoutParams != null){
            layoutParams.width = (int) (bottomRightPoint.x - bottomLeftPoint.x);
            layoutParams.height = (int) (bottomLeftPoint.y - topLeftPoint.y);
            imageView.setLayoutParams(layoutParams);
        }

        heartBitmap = CommonUtil.captureViewBitmap(view);

        float left = bottomLeftPoint.x;
        float right = bottomRightPoint.x;
        float top = topLeftPoint.y;
        float bottom = bottomLeftPoint.y;

        // 绘制图片, 图片加上抗锯齿
        if (heartBitmap != null) {
            int imgWidth = heartBitmap.getWidth();
            int imgHeight = heartBitmap.getHeight();
            float maxX = (left + right) / 2;
            float maxY = (top + bottom) / 2;
            // The rectangle keeps the bitmap's own size, centred on the chart centre.
            RectF rectF = new RectF(maxX - imgWidth/2f,maxY-imgHeight/2f,maxX + imgWidth/2f,maxY + imgHeight/2f);
            // The draw filter stays set on this canvas for the rest of the drawing pass.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            canvas.drawBitmap(heartBitmap, null, rectF,paint);
        }
    }

    /**
     * 设置坐标点是否用虚线
     * @param coordinateDotted
     */
    public void setCoordinateIsDottedLine(boolean coordinateDotted){
        this.coordinateDotted = coordinateDotted;
    }

    /**
     * Only controls the vertical grid lines through the X labels.
     */
    public void setShowYGrid(boolean showYGrid) {
        this.showYGrid = showYGrid;
    }
}
