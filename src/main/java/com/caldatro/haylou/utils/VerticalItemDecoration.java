/*
 * Draws a horizontal divider above each RecyclerView row after the first content row.
 * getItemOffsets reserves dividerHeight pixels of top space, and onDraw fills that space with
 * dividerPaint. For a BaseQuickAdapter, header rows are excluded from both steps through its
 * header count.
 */
package com.caldatro.haylou.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class VerticalItemDecoration extends RecyclerView.ItemDecoration {

    public final Paint dividerPaint = new Paint();
    public final int dividerHeight;

    public final boolean drawLastDivider = true;

    /**
     * These are subtracted from the divider ends. onDraw decides which one applies on each side.
     */
    public int startInset = 0;
    public int endInset = 0;


    public VerticalItemDecoration(int dividerHeight, int dividerColor ){
        this.dividerHeight = dividerHeight;
        dividerPaint.setColor(dividerColor);
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int header =  0;
        if(parent.getAdapter() instanceof BaseQuickAdapter){
            header = ((BaseQuickAdapter<?, ?>) parent.getAdapter()).getHeaderLayoutCount();//这个获取adapter中header的数量
        }
        int pos = parent.getChildAdapterPosition(view);// 这个方法使用要注意adapter数据如果有改变时的位置位置变动，返回的是RecyclerView child view 中的position值

        if (pos < header) {
            //是header，不加上边距
            outRect.top = 0;
        } else if (pos ==  header){
            //如果是第一个的时候 也不绘制分割线
            outRect.top = 0;
        } else {
            outRect.top = dividerHeight;
        }
    }

    @Override
    public final void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() ==  null) {
            return;
        }
        int count = parent.getChildCount();
        int header = 0;
        if(parent.getAdapter() instanceof BaseQuickAdapter){
            header = ((BaseQuickAdapter<?, ?>) parent.getAdapter()).getHeaderLayoutCount();
        }
        int total = parent.getAdapter().getItemCount();


        for (int i = header; i < count; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            // The first content row gets no divider, matching the zero offset it received in
            // getItemOffsets.
            if(position ==  header){//如果是第一个的时候 也不绘制分割线
                continue;
            }
            if(!drawLastDivider && position == total - 1){
                continue;
            }


            // The rectangle fills exactly the reserved gap, from dividerHeight above the view's
            // top down to that top.
            float top = view.getTop() - dividerHeight;
            // 左边距优先取 endInset，为 0 时取 startInset
            float leftStart = endInset;
            float rightEnd = endInset;
            // Example: with startInset 16 and endInset 0, the left end is 16 plus paddingLeft and
            // the right end is width minus paddingRight. With endInset 8, both ends are inset by 8
            // and startInset is ignored.
            if (endInset == 0) {
                leftStart = startInset;
            }

            float leftDivider = leftStart  + parent.getPaddingLeft();
            float bottom = view.getTop();
            float rightDivider = parent.getWidth() - parent.getPaddingRight() - rightEnd;
            c.drawRect(leftDivider, top, rightDivider, bottom, dividerPaint);

        }
    }
}
