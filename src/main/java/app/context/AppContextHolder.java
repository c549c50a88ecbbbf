/*
 * Process-wide mutable static slot for an Android Context, null until assigned.
 */
package app.context;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("StaticFieldLeak")
public final class AppContextHolder {
    public static Context sContext;
}
