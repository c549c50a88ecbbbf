/*
 * A base RecyclerView adapter that inflates the share_item_view layout through data binding for
 * each row and passes each row's binding and item to the subclass's bindView. onBindViewHolder
 * also sets a click listener on the row's root, built from the adapter, the holder and the
 * position. The item list is kept by reference, not copied, so changes made through addItem or by
 * the caller show only after a notify call.
 */
package com.caldatro.haylou.common.recycleView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

import java.util.ArrayList;
import java.util.List;

import com.caldatro.haylou.view.dialog.ItemClickListener;

public abstract class CommonAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter {
    public final List<T> items;
    public final int layoutId;
    public final Context context;
    public final boolean useParentGroup;

    /**
     * useParentGroup is always true, so rows are inflated with their parent for layout params but
     * are not attached to it.
     */
    public CommonAdapter(Context context,List items) {
        useParentGroup = true;
        this.context = context;
        this.layoutId = R.layout.share_item_view;
        this.items = items;
    }

    /**
     * Casts the list to ArrayList, so items must be an ArrayList. The insert does not notify the
     * adapter.
     */
    public final void addItem(int position,Integer value){
        ((ArrayList) items).add(position,value);
    }

    public void onItemBound(ViewDataBinding binding,Object data){

    }

    /** A row's click, with its binding and item; ItemClickListener calls it. */
    public void onItemClick(ViewDataBinding binding, Object data) {
    }


    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        viewHolder.binding.getRoot().setOnClickListener(new ItemClickListener(this, viewHolder, position));
        bindView(viewHolder.binding,((ArrayList) items).get(position));
    }

    public abstract void bindView(ViewDataBinding binding, Object data);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        V binding;
        if (useParentGroup) binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        else binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
        // Holds only the most recently created binding, not the binding for any particular
        // position.
        currentBinding = binding;
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(currentBinding.getRoot());
        viewHolder.binding = currentBinding;
        return viewHolder;
    }

    public V currentBinding;
}
