/*
 * Declares one factory that builds an Intent from an Integer id.
 */
package intents;

import android.content.Intent;

public interface IntIntentProvider {

    Intent buildAlarmIntent(Integer id);
}
