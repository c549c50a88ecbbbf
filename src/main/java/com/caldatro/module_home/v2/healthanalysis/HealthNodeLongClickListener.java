/*
 * Long-press handler that passes its stored node to the provider's onNodeLongClick function and
 * returns true, which marks the long press as consumed by this listener.
 */
package com.caldatro.module_home.v2.healthanalysis;

import android.view.View;

public final class HealthNodeLongClickListener implements View.OnLongClickListener {
    public final HealthHistoryItemProvider callback;
    public final HealthHistoryNodeItem node;

    public HealthNodeLongClickListener(HealthHistoryItemProvider callback, HealthHistoryNodeItem node) {
        this.callback = callback;
        this.node = node;
    }

    @Override
    public final boolean onLongClick(View view) {
        HealthHistoryNodeItem node = this.node;
        callback.onNodeLongClick.invoke(node);
        return true;
    }
}
