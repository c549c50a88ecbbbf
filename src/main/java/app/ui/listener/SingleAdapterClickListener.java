/*
 * Click handler fixed to one list position. It passes that position's string and index to the
 * optional itemClickListener, then records the string as selectedItem and refreshes the list.
 */
package app.ui.listener;

import android.view.View;

import app.callbacks.PairCallbackDispatcher;

import com.caldatro.module_device.dialog.SingleAdapter;

public final class SingleAdapterClickListener implements View.OnClickListener {
  public final SingleAdapter adapter;
  public final int position;

  public SingleAdapterClickListener(SingleAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    SingleAdapter adapter = this.adapter;
    int position = this.position;
    PairCallbackDispatcher listener = adapter.itemClickListener;
    if (listener != null) {
      String item = adapter.items.get(position);
      listener.invoke(item, position);
    }
    // This is set after the listener runs, so a listener reading selectedItem still sees the
    // previous selection.
    adapter.selectedItem = adapter.items.get(position);
    adapter.notifyDataSetChanged();
  }
}
