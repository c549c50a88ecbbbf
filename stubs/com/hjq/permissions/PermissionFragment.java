// Stand-in for XXPermissions (com.hjq.permissions), not served by the registry: a headless fragment
// that asks the framework for the permissions and hands the answer to the interceptor.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 0x5150;

    private List<String> permissions;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;

    public static void launch(Activity activity, ArrayList<String> permissions, IPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        if (XXPermissions.isGranted(activity, permissions)) {
            interceptor.grantedPermissionRequest(activity, permissions, permissions, true, callback);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    public static void beginRequest(Activity activity, ArrayList<String> permissions, IPermissionInterceptor interceptor,
                                    OnPermissionCallback callback) {
        launch(activity, permissions, interceptor, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) { // recreated by the system without its request: nothing to ask
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        // Every name, special ones included, goes to the runtime permission dialog. XXPermissions
        // instead opens a settings page for special permissions and reads the result when the user
        // comes back.
        requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
        if (requestCode != REQUEST_CODE || permissions == null) {
            return;
        }
        Activity activity = getActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            (XXPermissions.isGranted(activity, p) ? granted : denied).add(p);
        }
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            interceptor.deniedPermissionRequest(activity, permissions, denied,
                    XXPermissions.isPermanentDenied(activity, denied), callback);
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
