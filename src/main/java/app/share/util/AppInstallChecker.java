/*
 * Counts an app as installed only when the package manager returns a launch intent for it, so an
 * installed app with no launcher entry counts as absent. An empty or null name returns false
 * before any lookup.
 */
package app.share.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class AppInstallChecker {
    public static boolean isAppInstalled(
            @NonNull Context context,
            @NonNull String packageName
    ) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        PackageManager pm = context.getPackageManager();

        Intent launchIntent = pm.getLaunchIntentForPackage(packageName);

        return launchIntent != null;
    }
}
