/*
 * Click handler fixed to one list position. It stores the first element of that item's pair as the
 * adapter's repeatTime, hands it and the position to the optional selectListener, then refreshes
 * the list.
 */
package app.ui.listener;

import android.view.View;

import app.callbacks.Function2Dispatcher;

import com.caldatro.module_device.dialog.RecycleAdapter;
import com.caldatro.module_device.entity.RepeatTime;

public final class RecycleAdapterClickListener implements View.OnClickListener {
  public final RecycleAdapter adapter;
  public final int position;

  public RecycleAdapterClickListener(RecycleAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    RecycleAdapter adapter = this.adapter;
    int position = this.position;
    // position is fixed when the listener is created, so a shorter list makes get throw.
    // repeatTime is set first, so the listener sees the new selection.
    adapter.repeatTime = adapter.items.get(position).getFirst();
    Function2Dispatcher listener = adapter.selectListener;
    if (listener != null) {
      RepeatTime time = adapter.items.get(position).getFirst();
      listener.invoke(time, position);
    }
    adapter.notifyDataSetChanged();
  }
}
