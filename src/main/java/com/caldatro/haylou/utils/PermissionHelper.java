/*
 * Checks runtime permissions for Bluetooth and location, builds the list of location permissions
 * to request, and checks whether MsgNotifyService has notification-listener access. Every check
 * returns false at the first permission that is not granted.
 */
package com.caldatro.haylou.utils;

import android.Manifest;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.caldatro.haylou.service.MsgNotifyService;

/**
 * 运行时权限检测和通知监听权限检测
 */
public final class PermissionHelper {

    public static boolean hasBluetoothPermissions(Context context){
        // The check is made only on API 31 and above, where these two Bluetooth permissions exist;
        // below that the method returns true.
        if (Build.VERSION.SDK_INT >= 31) {
            String[] requiredPermissions = new String[]{
                    "android.permission.BLUETOOTH_SCAN",
                    "android.permission.BLUETOOTH_CONNECT"
            };
            for (String pm : requiredPermissions) {
                int pmResult = ContextCompat.checkSelfPermission(context, pm);
                if (pmResult != PackageManager.PERMISSION_GRANTED) {
                    // 存在未获取的权限
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Both coarse and fine location must be granted. Background location is not checked, even
     * where getLocationPermissions asks for it.
     */
    public static boolean hasLocationPermissions(Context context){
        String[] requiredPermissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        for (String pm: requiredPermissions) {
            int pmResult = ContextCompat.checkSelfPermission(context, pm);
            if (pmResult != PackageManager.PERMISSION_GRANTED) {
                // 存在未获取的权限
                return false;
            }
        }

        return true;
    }

    /**
     * On API 29 and above, background location is added, giving three entries; below that there
     * are two.
     */
    public static String[] getLocationPermissions(){
        String[] requiredPermissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            requiredPermissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
            };
        }
        return requiredPermissions;
    }



    /**
     * 是否已允许通知监听权限。
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        // From API 27, the platform answers directly for the MsgNotifyService component.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            ComponentName componentName = new ComponentName(context, MsgNotifyService.class);
            return notificationManager.isNotificationListenerAccessGranted(componentName);

        } else {
            String pkgName = context.getPackageName();
            // On older versions, the secure setting holds flattened component names separated by
            // colons. A null or empty value gives false, and entries that cannot be parsed are
            // skipped.
            String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
            if (!TextUtils.isEmpty(flat)) {
                final String[] names = flat.split(":");
                for (String name : names) {
                    final ComponentName cn = ComponentName.unflattenFromString(name);
                    if (cn != null) {
                        // Both the package name and the MsgNotifyService class name must match, so
                        // another service in this package does not count.
                        if (TextUtils.equals(pkgName, cn.getPackageName()) && TextUtils.equals(MsgNotifyService.class.getName(), cn.getClassName())) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }

}
