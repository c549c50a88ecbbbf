/*
 * Click handler fixed to one list position. It stores the first element of that item's pair as
 * selectedRepeatTime, passes it and the position to the optional itemClickListener, then refreshes
 * the list.
 */
package app.ui.listener;

import android.view.View;

import com.brivenor.module_mine.ui.activity.DispatchFunction2;
import com.caldatro.module_device.dialog.ToDoRecycleAdapter;

public final class ToDoAdapterClickListener implements View.OnClickListener {
  public final ToDoRecycleAdapter adapter;
  public final int position;

  public ToDoAdapterClickListener(ToDoRecycleAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    ToDoRecycleAdapter adapter = this.adapter;
    int position = this.position;
    // This is set before the listener runs, so the listener sees the new selection. A shorter list
    // makes get throw.
    adapter.selectedRepeatTime = adapter.items.get(position).getFirst();
    DispatchFunction2 listener = adapter.itemClickListener;
    if (listener != null) {
      listener.invoke(adapter.items.get(position).getFirst(), position);
    }
    adapter.notifyDataSetChanged();
  }
}
