// Stand-in for the wheel picker library's (Android-PickerView, not served) options-changed listener.
package picker;

/** Told which wheel (1 for the first) the user turned and the index it now shows. */
public interface ItemSelectListener {
    void onItemSelected(int listId, int itemId);
}
