/*
 * Draws each visible double-line data set in one of two ways, chosen by its gradient flag.
 * Non-gradient sets become contiguous rectangles sized by entry length and placed by y. Their
 * edges become one outline path with rounded corners, which is cached per data set and filled with
 * the set's gradient or color. Gradient sets become separate bars placed by entry x and colored by
 * whether they match the chart's first highlight, with only their top corners rounded. Both
 * branches store their rectangles on the chart through setRectFList.
 */
package app.chart.doubleline;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;

import com.caldatro.lib_common.utils.ViewUtilsKt;
import com.caldatro.module_home.v2.charts.doubleline.DoubleLineEntry;
import com.caldatro.module_home.v2.charts.doubleline.DoubleLineGradientFilledChart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.renderer.LineScatterCandleRadarRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class DoubleLineGradientRenderer extends LineScatterCandleRadarRenderer {
    public final DoubleLineGradientFilledChart chart ;
    public final float barCornerRadius = ViewUtilsKt.dpIntToPx(3) ;
    public final Path fillPath, highlightLinePath ;
    public final Paint paint ;

    public DoubleLineGradientRenderer(DoubleLineGradientFilledChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart ;
        this.fillPath = new Path() ;
        this.highlightLinePath = new Path() ;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG) ;
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * Outline points per data set from the non-gradient branch, computed on the first draw and
     * reused afterwards. Entries and content size are not checked again, so the outline changes
     * only if this map entry is removed or emptied.
     */
    public final HashMap<GradientDataSet, List<PointF>> curvePointsCache = new HashMap<>() ;

    @Override
    public void drawData(Canvas canvas) {
        DoubleLineData chartData = chart.getDoubleLineData() ;

        for(GradientDataSet dataSet : (List<GradientDataSet>) chartData.getDataSets()) {
            if(!dataSet.isVisible()) continue ;
            // Non-gradient series: contiguous rectangles whose widths follow entry lengths are
            // traced as one rounded outline and filled.
            if(dataSet.isGradientFill() == false) {
                if(dataSet.getEntryCount() != 0) {
                    List<PointF> points = curvePointsCache.get(dataSet) ;
                    // On a cache hit the rectangles are not rebuilt, and the chart's rectangle
                    // list keeps whatever was last stored.
                    if(points == null || points.isEmpty()) {
                        RectF contentRect = mViewPortHandler.getContentRect();
                        float chartHeight = contentRect.height();
                        ArrayList<RectF> rectFList = new ArrayList<>() ;
                        //全部的时间长度
                        int timeMinute = 0;
                        for(int i=0; i< dataSet.getEntryCount(); i++) {
                            DoubleLineEntry entry = dataSet.getEntryForIndex(i) ;
                            timeMinute += entry.getLen() ;
                        }
                        // Width per length unit. With a content width of 300 and lengths 10 and
                        // 20, the total is 30 and each unit is 10 px, giving rectangles 0..100 and
                        // 100..300 from content left. The max with 1 avoids dividing by zero when
                        // the lengths sum to 0.
                        final float valueWidth = (float) (contentRect.width() / Math.max((double) 1, timeMinute));
                        float offset = contentRect.left;
                        float height = chartHeight * dataSet.getFillRatio();
                        for(int i=0; i< dataSet.getEntryCount(); i++) {
                            DoubleLineEntry entry = dataSet.getEntryForIndex(i) ;
                            float top = contentRect.top;
                            // y equal to getYMax() puts the segment's bottom at content bottom, and 0
                            // puts it at content top. The rectangle then rises by fillRatio of the
                            // height.
                            top += (entry.getY() / dataSet.getYMax()) * chartHeight;
                            float left = offset ;
                            float right = left + valueWidth * entry.getLen();
                            float bottom = top;
                            top -= height;
                            rectFList.add(new RectF(left, top, right, bottom));
                            offset += valueWidth * entry.getLen();
                        }
                        chart.setRectFList(rectFList);
                        // 曲线起点
                        final ArrayList<PointF> startPoints = buildEdgePoints(rectFList, true, dataSet);
                        // 曲线终点
                        final ArrayList<PointF> endPoints = buildEdgePoints(rectFList, false, dataSet);
                        //需要绘制的曲线点
                        final ArrayList<PointF> curvePoints = new ArrayList<>();
                        // Outline order: top-edge points left to right, then bottom-edge points
                        // right to left, then a closing point just below the first top point. For
                        // n entries that makes 4n+1 points.
                        curvePoints.addAll(startPoints);
                        Collections.reverse(endPoints);
                        curvePoints.addAll(endPoints);
                        // Half of the first top edge, capped at the corner radius, so the closing
                        // point lands where the first rounded corner begins.
                        float left = (float) Math.min(Math.abs(curvePoints.get(0).x - curvePoints.get(1).x) / 2f, dataSet.getBarCornerRadius());
                        curvePoints.add(new PointF(startPoints.get(0).x, startPoints.get(0).y + left));
                        curvePointsCache.put(dataSet, curvePoints);
                        points = curvePoints ;
                    }
                    // fillPath and paint are shared across data sets and draws, so the path is
                    // reset and the shader, color, style and width are set again each time.
                    final Path path = fillPath;
                    path.reset();
                    final Shader shader = dataSet.getGradientShader(mViewPortHandler) ;
                    if (shader != null) {
                        this.paint.setShader(shader);
                    } else {
                        this.paint.setShader(null);
                        this.paint.setColor(dataSet.getColor());
                    }

                    this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    this.paint.setStrokeWidth(dataSet.getStrokeWidth());

                    for(int i=0; i< points.size(); i++) {
                        // Start one corner radius below the first top-left point and curve into
                        // the top edge. The entry-count check above guarantees at least two points
                        // here.
                        if (i == 0) {
                            final PointF p1 = points.get(i);
                            final PointF p2 = points.get(i + 1);
                            float x1 = (float) Math.min(Math.abs(p1.x - p2.x) / 2f, dataSet.getBarCornerRadius());
                            path.moveTo(p1.x, p1.y + x1);
                            path.quadTo(p1.x, p1.y, p1.x + x1, p1.y);
                            continue ;
                        }

                        // With 4n+1 points, size/2 is 2n, so this is true exactly for the top-edge
                        // points, which run left to right. Bottom-edge points run right to left,
                        // so their horizontal runs stop past the corner instead of before it.
                        final boolean drawCurve = i < points.size() / 2;
                        final PointF p1 = points.get(i - 1);
                        final PointF p2 = points.get(i);
                        // p3 is null only for the closing point, so that point adds no segment and
                        // the fill closes the contour.
                        final PointF p3 = i + 1 < points.size() ? points.get(i + 1) : null;

                        // p2点的y轴值与p1点相等且存在p3点时,画水平线并在p2处转弯
                        if (p2.y == p1.y && p3 != null) {
                            //绘制p1与p2之间的部分,只需绘制当前位置到曲线起点的长度
                            float x1 = (float) Math.min(Math.abs(p1.x - p2.x) / 2f, dataSet.getBarCornerRadius());
                            if(drawCurve) {
                                path.lineTo(p2.x - x1, p2.y) ;
                            } else {
                                path.lineTo(p2.x + x1, p2.y);
                            }

                            // 画p2与p3间的曲线
                            if (p3.y > p2.y) {
                                path.quadTo(p2.x, p2.y, p2.x, p2.y + x1);
                            } else {
                                path.quadTo(p2.x, p2.y, p2.x, p2.y - x1);
                            }
                        } else if (p2.x == p1.x && p3 != null) {
                            // Vertical run: the radius here is taken from the next horizontal
                            // edge, p2 to p3, so the curve into that edge never exceeds half its
                            // length. Points that match neither test add nothing to the path.
                            float x1 = (float) Math.min(Math.abs(p2.x - p3.x) / 2f, dataSet.getBarCornerRadius());
                            // 画第一条曲线连接的起点与路径的连接线
                            if (p1.y > p2.y) {
                                path.lineTo(p2.x, p2.y + x1);
                            } else {
                                path.lineTo(p2.x, p2.y - x1);
                            }
                            if (drawCurve) {
                                path.quadTo(p2.x, p2.y, p2.x + x1, p2.y);
                            } else {
                                path.quadTo(p2.x, p2.y, p2.x - x1, p2.y);
                            }
                        }
                    }

                    canvas.drawPath(path, paint);
                }
            } else {
                // Gradient series: each entry becomes a bar placed at its own x instead of being
                // laid end to end.
                final ViewPortHandler viewPortHandler = mViewPortHandler ;
                final Paint paint = this.paint ;
                final Shader shader = dataSet.getGradientShader(viewPortHandler);
                if (shader != null) {
                    paint.setShader(shader);
                } else {
                    paint.setShader(null);
                    paint.setColor(dataSet.getColor());
                }
                paint.setStyle(Paint.Style.FILL );
                RectF contentRect = mViewPortHandler.getContentRect() ;
                float chartHeight = contentRect.height() ;
                //计算段落渲染的矩形
                float entryCount = dataSet.getXMax() ;
                final int dataSetIndex = dataSet.getEntryCount() ;
                float group = (float) (contentRect.width() / Math.max((double) 1, entryCount));

                float offset = contentRect.left  ;
                float height = chartHeight * dataSet.getFillRatio() ;
                ArrayList<RectF> rectFList = new ArrayList<>() ;
                for(int i=0; i< dataSetIndex; i++) {
                    DoubleLineEntry entry = dataSet.getEntryForIndex(i) ;

                    // The bottom sits one corner radius below the content bottom. The clip below
                    // ends at the content bottom, so the rounded bottom corners are cut off and
                    // only the top corners show.
                    float bottom = contentRect.bottom + barCornerRadius ;
                    float left = entry.getX() * group + offset ;
                    float right = left + group * entry.getLen() ;
                    float top = bottom - height ;
                    rectFList.add(new RectF(left, top, right, bottom));
                }

                chart.setRectFList(rectFList);
                final Highlight[] chartEntrySelections = chart.getHighlighted() ;
                for(int i=0; i<rectFList.size(); i++) {
                    final RectF rectF = rectFList.get(i) ;

                    // Only the first highlight counts. The matching bar keeps the data set color
                    // and the others use getColor(1). With no highlight, the color is left as set above.
                    if(chartEntrySelections != null && chartEntrySelections.length > 0) {
                        final Highlight selection = chartEntrySelections[0] ;
                        if(selection.getX() == i) {
                            paint.setColor(dataSet.getColor());
                        } else {
                            paint.setColor(dataSet.getColor(1));
                        }
                    }
                    // Saving and restoring around the clip keeps it from affecting later bars and
                    // data sets.
                    final int saveCount = canvas.save() ;
                    canvas.clipRect(rectF.left, rectF.top, rectF.right, rectF.bottom - barCornerRadius);
                    canvas.drawRoundRect(rectF, barCornerRadius, barCornerRadius, paint);
                    canvas.restoreToCount(saveCount) ;
                }

            }
        }
    }

    /**
     * 圆角半径,不超过长度的一半
     */
    public static float cornerRadius(float length, GradientDataSet dataSet) {
        // For example, a length of -4 gives 2 whenever the data set's radius is at least 2 px.
        return (float) Math.min(Math.abs(length) / 2.0, dataSet.getBarCornerRadius());
    }

    /**
     * 构建起点和终点集合
     *
     * @param rectFList 条形点位
     * @param startSide 是否是曲线起点
     * @return 返回对应点位
     */
    public static ArrayList<PointF> buildEdgePoints(ArrayList<RectF> rectFList, boolean startSide, GradientDataSet dataSet) {
        // Each rectangle adds its left point and then its right point, so the list has two points
        // per rectangle. Top-side points sit on the rectangle tops unchanged; bottom-side x values
        // are shifted by the bar spacing according to the heights of the neighbors.
        final ArrayList<PointF> list = new ArrayList<>();
        final float spacing = dataSet.getBarSpacing() ;
        for (int i = 0; i < rectFList.size(); i++) {
            final RectF rect = rectFList.get(i);
            final PointF p1 = new PointF() ;
            final PointF p2 = new PointF() ;
            p1.x = rect.left;
            p2.x = rect.right;
            if (startSide) {
                p1.y = rect.top;
                p2.y = rect.top;
            } else {
                p1.y = rect.bottom;
                p2.y = rect.bottom;

                RectF pre = i == 0 ? null : rectFList.get(i - 1) ;
                RectF next = i < rectFList.size() - 1 ? rectFList.get(i + 1) : null ;
                if(pre != null) {
                    // The left bottom point moves left when this rectangle's top is lower on
                    // screen than the previous one's, and right otherwise. The first rectangle
                    // keeps its edge.
                    if(rect.top > pre.top) {
                        p1.x = rect.left - spacing ;
                    } else {
                        p1.x = rect.left + spacing ;
                    }
                } else {
                    p1.x = rect.left ;
                }

                if(next != null) {
                    // The right bottom point moves left when the next rectangle's top is lower,
                    // and right otherwise. The last rectangle keeps its edge.
                    if(next.top > rect.top) {
                        p2.x = rect.right - spacing ;
                    } else {
                        p2.x = rect.right + spacing ;
                    }
                } else {
                    p2.x = rect.right ;
                }
            }
            list.add(p1);
            list.add(p2);
        }
        return list;
    }

    /**
     * No value labels are drawn.
     */
    @Override
    public void drawValues(Canvas canvas) {

    }

    @Override
    public void drawHighlightLines(Canvas canvas, float x, float y, ILineScatterCandleRadarDataSet highlightSelection) {
        Paint d = mHighlightPaint ;
        // Color and width come from the highlighted data set. The line is drawn only when its vertical
        // indicator is on, at the touch x, from view y 0 down to content bottom.
        d.setColor(highlightSelection.getHighLightColor()) ;
        d.setStrokeWidth(highlightSelection.getHighlightLineWidth()) ;
        d.setPathEffect(null) ;
        if(highlightSelection.isVerticalHighlightIndicatorEnabled()) {
            Path highlightLinePath = this.highlightLinePath ;
            highlightLinePath.reset() ;
            highlightLinePath.moveTo(x, 0) ;
            highlightLinePath.lineTo(x, mViewPortHandler.getContentRect().bottom) ;
            canvas.drawPath(highlightLinePath, d) ;
        }
    }

    @Override
    public void drawExtras(Canvas canvas) {

    }

    /**
     * Empty; the gradient branch recolors the selected bar inside drawData.
     */
    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] chartEntrySelections) {

    }

    /**
     * Nothing to allocate, since rectangles and outline points are built in drawData.
     */
    @Override
    public void initBuffers() {

    }
}
