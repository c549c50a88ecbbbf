package intents;

import android.content.Intent;

/**
 * The screen that follows the consent screen once the user agrees.
 */
public interface StartIntentProvider {

    Intent createIntent(Integer source);
}
