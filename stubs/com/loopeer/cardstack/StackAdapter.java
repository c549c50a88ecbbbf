// Stand-in for loopeer CardStackView's StackAdapter (com.loopeer.cardstack, not served by the
// registry): holds the cards' data and makes and binds one view holder a card.
package com.loopeer.cardstack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class StackAdapter<T> {
    private final LayoutInflater mInflater;
    private final List<T> mData = new ArrayList<>();
    CardStackView mView;

    public StackAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public LayoutInflater getLayoutInflater() {
        return mInflater;
    }

    public void updateData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        if (mView != null) {
            mView.refresh();
        }
    }

    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public int getItemViewType(int position) {
        return 0;
    }

    void bind(CardStackView.ViewHolder holder, int position) {
        bindView(getItem(position), position, holder);
    }

    public abstract void bindView(T data, int position, CardStackView.ViewHolder holder);

    public abstract CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType);
}
