// Stand-in for the wheel picker library's (Android-PickerView, not served) time-select listener.
package picker;

import java.util.Date;

/** Told the date a time picker's wheels stand on. */
public interface PickerDecorator {
    void onDateSelected(Date date);
}
