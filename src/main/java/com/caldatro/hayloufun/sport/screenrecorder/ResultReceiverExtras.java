/*
 * Reads the ResultReceiver extra from an Intent through the typed getParcelableExtra overload,
 * giving null when it is absent.
 */
package com.caldatro.hayloufun.sport.screenrecorder;

import android.content.Intent;
import android.os.ResultReceiver;

public final class ResultReceiverExtras {
    public static Object getResultReceiver(Intent intent) {
        return intent.getParcelableExtra("EXTRA_RESULT_RECEIVER", ResultReceiver.class);
    }
}
