package com.caldatro.haylou.common.recycleView;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public T binding;

    // always fails: a view holder needs an item view
    public RecyclerViewHolder() {
        super(null);
    }

    /**
     * itemView must be non-null. The adapter sets binding right after construction.
     */
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
