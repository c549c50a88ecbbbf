package androidx.camera.core.impl;

import android.os.HandlerThread;

/** The app's shared steps: a started HandlerThread; a formatted part onto a StringBuilder that hands back the next format argument. */
public final class a_2 {
    public static HandlerThread a(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread;
    }

    public static Object c(String format, Object[] args, StringBuilder sb, int next) {
        sb.append(String.format(format, args));
        return Integer.valueOf(next);
    }
}
