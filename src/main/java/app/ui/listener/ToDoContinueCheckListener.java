/*
 * Click handler for one week-day row in the to-do dialog. It toggles the row's switch, copies the
 * checked state into the WeekItem, and keeps the adapter's selectedWeekDays set in step by adding
 * or removing the item's id. It then redraws every row.
 */
package app.ui.listener;

import android.view.View;
import android.widget.CompoundButton;

import com.caldatro.module_device.dialog.ToDoRecycleContinueAdapter;
import com.caldatro.module_device.util.WeekItem;

import java.util.Set;

public final class ToDoContinueCheckListener implements View.OnClickListener {
  public final ToDoRecycleContinueAdapter.MyViewHolder holder;
  public final WeekItem item;
  public final ToDoRecycleContinueAdapter adapter;

  public ToDoContinueCheckListener(
      ToDoRecycleContinueAdapter.MyViewHolder holder,
      WeekItem item,
      ToDoRecycleContinueAdapter adapter) {
    this.holder = holder;
    this.item = item;
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View v) {
    ToDoRecycleContinueAdapter adapter = this.adapter;
    Set<Integer> selectList = adapter.selectedWeekDays;
    ToDoRecycleContinueAdapter.MyViewHolder holder = this.holder;
    CompoundButton checkSwitch = holder.checkSwitch;
    // With no switch nothing toggles, and the item counts as unselected, so its id is removed.
    if (checkSwitch != null) {
      checkSwitch.toggle();
    }
    boolean selected = checkSwitch != null && checkSwitch.isChecked();
    item.selected = selected;
    int weekId = item.id;
    if (checkSwitch != null && checkSwitch.isChecked()) {
      // For example, toggling id 2 on changes {5} to {2, 5}. Because selectedWeekDays is a Set,
      // adding an id twice keeps one copy.
      selectList.add(Integer.valueOf(weekId));
    } else {
      selectList.remove(Integer.valueOf(weekId));
    }
    // This refreshes the whole list, not just this row.
    adapter.notifyDataSetChanged();
  }
}
