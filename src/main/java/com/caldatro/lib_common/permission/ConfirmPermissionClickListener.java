/*
 * Click handler that first sets a flag on the SettingsPromptInterceptor it holds. It then either
 * opens the app's permission settings page or launches a PermissionFragment request. The request
 * uses the holder as interceptor and passes the given callback.
 */
package com.caldatro.lib_common.permission;

import android.app.Activity;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ConfirmPermissionClickListener implements View.OnClickListener {
    public final SettingsPromptInterceptor $holder;
    public final boolean $openSettings;
    public final Activity $activity;
    public final List $permissions;
    public final OnPermissionCallback $callback;

    public ConfirmPermissionClickListener(SettingsPromptInterceptor $holder, boolean $openSettings, Activity $activity, List $permissions, OnPermissionCallback $callback) {
        this.$holder = $holder;
        this.$openSettings = $openSettings;
        this.$activity = $activity;
        this.$permissions = $permissions;
        this.$callback = $callback;
    }

    @Override
    public final void onClick(View it) {
        // This runs before either branch, so the holder's flag is already set when the settings
        // page or the request starts.
        this.$holder.setSettingsPromptEnabled(true);
        if (this.$openSettings) {
            XXPermissions.startPermissionActivity(this.$activity);
        } else {
            // The permissions list must be non-null here, because ArrayList's copy constructor
            // throws NullPointerException on null.
            PermissionFragment.launch(this.$activity, new ArrayList((Collection<? extends Object>) this.$permissions), this.$holder, this.$callback);
        }
    }
}
