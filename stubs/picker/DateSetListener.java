// Stand-in for the wheel picker library's (Android-PickerView, not served) options-select listener.
package picker;

/** Told the selected index of each of the three wheels. */
public interface DateSetListener {
    void onDateSet(int first, int second, int third);
}
