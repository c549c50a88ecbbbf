// Stand-in for XXPermissions' internal default hooks (obfuscated package v1), not served by the
// registry: what an interceptor does when it does not change the request.
package v1;

import android.app.Activity;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Each handler ignores the interceptor, the activity and the full permission list. It only
 * launches the request fragment or passes results to a non-null callback.
 */
public final class PermissionCallbackHelper {
    private PermissionCallbackHelper() {
    }

    public static void handleRequest(IPermissionInterceptor interceptor, Activity activity, OnPermissionCallback callback,
                                     List<String> permissions) {
        PermissionFragment.launch(activity, new ArrayList<>(permissions), interceptor, callback);
    }

    public static void handleGranted(IPermissionInterceptor interceptor, Activity activity, List<String> allPermissions,
                                     List<String> granted, boolean all, OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(granted, all);
        }
    }

    public static void handleDenied(IPermissionInterceptor interceptor, Activity activity, List<String> allPermissions,
                                    List<String> denied, boolean never, OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(denied, never);
        }
    }
}
