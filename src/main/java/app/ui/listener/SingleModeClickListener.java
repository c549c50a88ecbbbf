/*
 * Click handler fixed to one list position. It stores the first element of that item's Pair as
 * selectedMode, passes it and the position to the optional Function2 listener, then refreshes the
 * list.
 */
package app.ui.listener;

import android.view.View;

import com.caldatro.module_device.dialog.SingleModeDialog;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class SingleModeClickListener implements View.OnClickListener {
  public final SingleModeDialog.SingleModeAdapter adapter;
  public final int position;

  public SingleModeClickListener(SingleModeDialog.SingleModeAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    SingleModeDialog.SingleModeAdapter adapter = this.adapter;
    int position = this.position;
    // Items are raw Pairs and must be cast. The mode is set before the listener runs, so the
    // listener sees it. Each call to get with this position throws if the list has shrunk.
    adapter.selectedMode = ((Pair) adapter.items.get(position)).getFirst();
    Function2 listener = adapter.itemClickListener;
    if (listener != null) {
      listener.invoke(((Pair) adapter.items.get(position)).getFirst(), position);
    }
    adapter.notifyDataSetChanged();
  }
}
