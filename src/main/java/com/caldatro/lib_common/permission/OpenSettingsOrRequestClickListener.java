/*
 * Works like the location variant but accepts any IPermissionInterceptor. Depending on
 * openSettings, it either opens the permission settings page or launches a PermissionFragment
 * request. The request gets a copy of the given permissions, the interceptor and the callback.
 */
package com.caldatro.lib_common.permission;

import android.app.Activity;
import android.view.View;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class OpenSettingsOrRequestClickListener implements View.OnClickListener {
    public final boolean $openSettings;
    public final Activity $activity;
    public final List $permissions;
    public final IPermissionInterceptor $rationale;
    public final OnPermissionCallback $callback;

    public OpenSettingsOrRequestClickListener(boolean $openSettings, Activity $activity, List $permissions, IPermissionInterceptor $rationale, OnPermissionCallback $callback) {
        this.$openSettings = $openSettings;
        this.$activity = $activity;
        this.$permissions = $permissions;
        this.$rationale = $rationale;
        this.$callback = $callback;
    }

    @Override
    public final void onClick(View it) {
        if (this.$openSettings) {
            XXPermissions.startPermissionActivity(this.$activity);
        } else {
            // There is no null substitution here, so the permissions list must be non-null.
            // ArrayList's copy constructor throws NullPointerException on null.
            PermissionFragment.launch(this.$activity, new ArrayList((Collection) this.$permissions), this.$rationale, this.$callback);
        }
    }
}
