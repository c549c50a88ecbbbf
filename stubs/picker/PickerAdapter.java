// Stand-in for the wheel picker library's (Android-PickerView, not served) custom-layout listener.
package picker;

import android.view.View;

/** Binds the custom layout a picker was given, once it is inflated. */
public interface PickerAdapter {
    void setupView(View view);
}
