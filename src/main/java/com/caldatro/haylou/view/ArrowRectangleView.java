/*
 * Draws a rounded-rectangle bubble with a triangular arrow rising from its top edge, an optional
 * blurred shadow, and stacks its children vertically inside the bubble below the arrow. The
 * constructor reads styled attributes into the public size, offset and color fields. onMeasure
 * adds room for the arrow, the corners and the shadow around the summed child heights. onLayout
 * places each child beneath the previous one, and dispatchDraw paints the shape before the
 * children are drawn on top.
 */
package com.caldatro.haylou.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.res.attr.AttrIds;

public class ArrowRectangleView extends ViewGroup {

    /**
     * Pixel defaults, kept unless the matching styled attribute is set.
     */
    public int arrowWidth = 40, arrowHeight = 20, cornerRadius = 18;

    public int backgroundColor = 0xFFFFFFFF;

    /**
     * Distance in pixels from the right edge to the arrow's left base corner; the base then
     * extends arrowWidth to the right. For example, width 300, offset 60 and arrowWidth 40 give a
     * base from 240 to 280 with the tip at (260, 0), and an offset smaller than arrowWidth pushes
     * part of the arrow past the right edge.
     */
    public int arrowOffset = 0;

    public int shadowColor = 0xFF000000;

    /**
     * Zero turns the shadow off; any other value is also held back as space on the right and
     * bottom when measuring, laying out and drawing.
     */
    public int shadowRadius = 0;

    public ArrowRectangleView(Context context) {
        this(context, null);
    }

    public ArrowRectangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrowRectangleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The loop only visits attributes that were actually set, so unset ones keep the field
        // defaults; each index from getIndex is a position in AttrIds.itemAttrs, and the branches
        // below map those positions to fields.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, AttrIds.itemAttrs, defStyle, 0);
        int attrNum = array.getIndexCount();
        for (int i = 0; i < attrNum; i++) {
            int attr = array.getIndex(i);
            if (attr == 3) {
                arrowWidth = array.getDimensionPixelSize(attr, arrowWidth);
            } else if (attr == 0) {
                arrowHeight = array.getDimensionPixelSize(attr, arrowHeight);
            } else if (attr == 2) {
                cornerRadius = array.getDimensionPixelSize(attr, cornerRadius);
            } else if (attr == 4) {
                backgroundColor = array.getColor(attr, backgroundColor);
            } else if (attr == 1) {
                arrowOffset = array.getDimensionPixelSize(attr, arrowOffset);
            } else if (attr == 5) {
                shadowColor = array.getColor(attr, shadowColor);
            } else if (attr == 6) {
                shadowRadius = array.getDimensionPixelSize(attr, shadowRadius);
            }
        }
        // The TypedArray must be recycled once read, after which it must not be used again.
        array.recycle();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // A software layer is required for the BlurMaskFilter used below, because
        // hardware-accelerated canvases do not apply mask filters.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        // DST_OVER paints the shape beneath pixels already on the canvas instead of over them.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));

        paint.setColor(backgroundColor);
        // The body starts at arrowHeight, leaving the strip above it for the arrow, and stops
        // shadowRadius short of the right and bottom edges; a 300x200 view with arrowHeight 20 and
        // shadowRadius 8 gives the rect (0, 20, 292, 192).
        RectF rect = new RectF(0, arrowHeight, (float) (getMeasuredWidth() - shadowRadius), getMeasuredHeight() - shadowRadius);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        // Arrow triangle on top, positioned from the right edge
        Path path = new Path();
        path.moveTo(getMeasuredWidth() - arrowOffset, arrowHeight);
        path.lineTo(getMeasuredWidth() - arrowOffset + arrowWidth, arrowHeight);
        path.lineTo(getMeasuredWidth() - arrowOffset + arrowWidth / 2, 0);
        path.close();
        canvas.drawPath(path, paint);
        if (shadowRadius > 0) {
            // OUTER blur draws only the halo outside the shape, and since DST_OVER is still set,
            // that halo lands behind the body already drawn.
            paint.setMaskFilter(new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.OUTER));
            paint.setColor(shadowColor);
            rect = new RectF(shadowRadius, shadowRadius + arrowHeight, (float) (getMeasuredWidth() - shadowRadius), getMeasuredHeight() - shadowRadius);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
        // Children are drawn last so they appear above the bubble.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();

        int left = 0;
        // With cornerRadius 18 and arrowHeight 20, the first child starts at y = 29.
        int top = cornerRadius / 2 + arrowHeight;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Each offset is this child's own height times its index, so rows join end to end when
            // all children share one height; margins and GONE visibility are not read here.
            int childTop = top + child.getMeasuredHeight() * i;
            // Children span from x = 0 to the view width minus half the corner radius and minus
            // the shadow.
            child.layout(left, childTop, r - l - cornerRadius / 2 - shadowRadius, childTop + child.getMeasuredHeight());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();

        int totalWidth = 0;
        // Height starts with a full corner radius plus the arrow strip before any child is added.
        int totalHeight = cornerRadius + arrowHeight;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // The cast depends on children carrying MarginLayoutParams, which the two generate
            // methods below supply.
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            // GONE children add neither width nor height.
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            totalWidth = Math.max(totalWidth, child.getMeasuredWidth() + params.leftMargin + params.rightMargin);
            totalHeight += child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
        }
        // For example, two 100-wide children with 10 px side margins give 120, plus shadow 8 gives
        // 128; height 18 + 20 + 50 + 50 = 138, plus 8 gives 146 (no padding).
        totalWidth += shadowRadius + getPaddingLeft() + getPaddingRight();
        totalHeight += shadowRadius + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(totalWidth, totalHeight);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // XML children get margin-aware params so that onMeasure can read their margins.
        MarginLayoutParams marginLayoutParams = new MarginLayoutParams(getContext(), attrs);
        return marginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added in code without params get wrap-content margin params.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
