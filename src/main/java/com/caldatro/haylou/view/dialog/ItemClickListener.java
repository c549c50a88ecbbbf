package com.caldatro.haylou.view.dialog;

import android.view.View;

import com.caldatro.haylou.common.recycleView.CommonAdapter;
import com.caldatro.haylou.common.recycleView.RecyclerViewHolder;

/**
 * A CommonAdapter row's click: hands the row's binding and the item at the position it was bound
 * at to the adapter's onItemClick.
 */
public final class ItemClickListener implements View.OnClickListener {
    private final CommonAdapter<?, ?> adapter;
    private final RecyclerViewHolder<?> holder;
    private final int position;

    public ItemClickListener(CommonAdapter<?, ?> adapter, RecyclerViewHolder<?> holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(holder.binding, adapter.items.get(position));
    }
}
