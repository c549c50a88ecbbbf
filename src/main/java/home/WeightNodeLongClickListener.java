/*
 * Long-click handler for one weight node: it passes the stored node item to the provider's
 * getService callback.
 */
package home;

import android.view.View;

import com.caldatro.module_home.v2.weight.bean.WeightNodeItem;

public final class WeightNodeLongClickListener implements View.OnLongClickListener {
    public final WeightNodeProvider delegate;
    public final WeightNodeItem nodeItem;

    public WeightNodeLongClickListener(WeightNodeProvider weightNodeProvider, WeightNodeItem weightNodeItem) {
        this.delegate = weightNodeProvider;
        this.nodeItem = weightNodeItem;
    }


    @Override
    public final boolean onLongClick(View view) {
        WeightNodeItem weightNodeItem = this.nodeItem;
        this.delegate.getService().invoke(weightNodeItem);
        // Returning true marks the long press as handled, so Android does not also deliver a click
        // for it.
        return true;
    }
}
