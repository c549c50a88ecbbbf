// Stand-in for loopeer CardStackView (com.loopeer.cardstack, not served by the registry): a stack of
// cards, each lying overlapGaps below the one before; a tap on a card picks it, a second tap puts it
// back, and the item-expand listener hears each change.
package com.loopeer.cardstack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class CardStackView extends ViewGroup {

    public interface ItemExpendListener {
        void onItemExpend(boolean expend);
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public abstract void onItemExpand(boolean b);
    }

    private StackAdapter<?> mAdapter;
    private ItemExpendListener mListener;
    private int mOverlapGaps;
    private int mSelectPosition = -1;
    private ViewHolder[] mHolders = new ViewHolder[0];

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOverlapGaps(int overlapGaps) {
        mOverlapGaps = overlapGaps;
        requestLayout();
    }

    public void setItemExpendListener(ItemExpendListener listener) {
        mListener = listener;
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    public void setAdapter(StackAdapter<?> adapter) {
        mAdapter = adapter;
        adapter.mView = this;
        refresh();
    }

    void refresh() {
        removeAllViews();
        mSelectPosition = -1;
        int count = mAdapter.getItemCount();
        mHolders = new ViewHolder[count];
        for (int i = 0; i < count; i++) {
            ViewHolder holder = mAdapter.onCreateView(this, mAdapter.getItemViewType(i));
            mAdapter.bind(holder, i);
            final int position = i;
            holder.itemView.setOnClickListener(v -> onCardClicked(position));
            mHolders[i] = holder;
            addView(holder.itemView);
        }
    }

    private void onCardClicked(int position) {
        boolean expend = mSelectPosition != position;
        if (mSelectPosition >= 0) {
            mHolders[mSelectPosition].onItemExpand(false);
        }
        mSelectPosition = expend ? position : -1;
        if (expend) {
            mHolders[position].onItemExpand(true);
        }
        // Cards jump straight to their new places here, with no animation, unlike the loopeer
        // library, which moves them through its AnimatorAdapter when a card is picked or put back.
        requestLayout();
        if (mListener != null) {
            mListener.onItemExpend(expend);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            height = Math.max(height, top(i) + child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    /** A picked card comes to the top; the others keep their place in the stack. */
    private int top(int i) {
        return mSelectPosition == i ? 0 : i * mOverlapGaps;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, top(i), child.getMeasuredWidth(), top(i) + child.getMeasuredHeight());
        }
        if (mSelectPosition >= 0) {
            getChildAt(mSelectPosition).bringToFront();
        }
    }
}
