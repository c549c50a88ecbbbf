/*
 * Declares three Intent factories; buildToggleIntent takes a type and Boolean.
 */
package intents;

import android.content.Intent;

public interface ToggleIntentProvider {

    Intent buildToggleIntent(String toggleType, Boolean enable);

    Intent buildEnableIntent();

    Intent buildSwitchIntent();

}
