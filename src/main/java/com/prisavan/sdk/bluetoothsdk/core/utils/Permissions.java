/*
 * Checks whether the app holds every permission in a list, asking ContextCompat about each one in
 * turn.
 */
package com.prisavan.sdk.bluetoothsdk.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class Permissions {

    /**
     * check permissions,return true if all apply success
     */
    public static boolean checkPermissions(final Context context, final String... permissions) {
        // A null or empty list has nothing to check and yields true.
        if (permissions != null && permissions.length > 0) {
            for (String permission : permissions) {
                int result = ContextCompat.checkSelfPermission(context, permission);
                // Stops at the first permission not granted and returns false without checking the
                // rest.
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

}
