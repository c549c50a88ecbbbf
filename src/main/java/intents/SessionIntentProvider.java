/*
 * Declares three Intent factories; only buildRecordIntent takes arguments.
 */
package intents;

import android.content.Intent;

public interface SessionIntentProvider {

    Intent buildSummaryIntent();

    Intent buildResetIntent();

    Intent buildRecordIntent(int id, String mode, Integer parentId);
}
