package com.brarivia.protocol.util;

import android.media.Ringtone;

public final class RingtoneUtils {
    public static void enableLooping(Ringtone ringtone) {
        ringtone.setLooping(true);
    }
}
