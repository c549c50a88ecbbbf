// Stand-in for XXPermissions' internal checks (obfuscated package v1), not served by the registry.
package v1;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.hjq.permissions.XXPermissions;

import java.util.Arrays;
import java.util.List;

public final class PermissionCheckUtils {
    private PermissionCheckUtils() {
    }

    public static XXPermissions with(Context context) {
        return XXPermissions.with(context);
    }

    public static XXPermissions with(androidx.fragment.app.Fragment fragment) {
        return XXPermissions.with(fragment);
    }

    public static boolean isGranted(Context context, String[] names) {
        return XXPermissions.isGranted(context, Arrays.asList(names));
    }

    public static boolean isAllGranted(Context context, List<String> names) {
        return names == null || XXPermissions.isGranted(context, names);
    }

    public static boolean isPermissionGranted(Context context, String name) {
        // Uses Context.checkSelfPermission directly, so special permissions such as overlay or
        // all-files access give the plain runtime result here. XXPermissions checks those through
        // their own system APIs.
        return context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermissionDenied(Context context, String name) {
        return !isPermissionGranted(context, name);
    }

    public static boolean isPermanentDenied(Activity activity, String[] names) {
        return XXPermissions.isPermanentDenied(activity, Arrays.asList(names));
    }

    public static void gotoPermissionSettings(Context context) {
        XXPermissions.startPermissionActivity(context);
    }
}
