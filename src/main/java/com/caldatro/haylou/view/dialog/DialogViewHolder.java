/*
 * Wraps a dialog's inflated root view and caches its child views by id in a SparseArray. After the
 * first findViewById hit, click wiring and text setting reuse the cached view.
 */
package com.caldatro.haylou.view.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;

public final class DialogViewHolder {

    public final View rootView;
    /**
     * Keyed by view id, owned by this holder and filled lazily by findView.
     */
    public final SparseArray<View> views;

    public DialogViewHolder(View view) {
        this.rootView = view;
        this.views = new SparseArray<>();
    }

    /**
     * Looks up a view by id, caching it after the first lookup.
     */
    public final <T extends View> T findView(@IdRes int viewId) {
        SparseArray<View> views = this.views;
        View view = views.get(viewId);
        // A missing id stores null, so the search runs again on the next call. A T that does not
        // match the real view type fails with ClassCastException at the caller.
        if (view == null) {
            view = this.rootView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public final void setOnClick(int viewId, View.OnClickListener onClickListener) {
        (findView(viewId)).setOnClickListener(onClickListener);
    }

    public final void setTextById(int viewId, int strResId) {
        ((TextView) findView(viewId)).setText(strResId);
    }
}
