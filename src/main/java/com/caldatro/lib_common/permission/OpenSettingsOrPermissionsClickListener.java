/*
 * Click handler for a location-permission flow. When openSettings is set, it opens the app's
 * permission settings page through XXPermissions. Otherwise it launches a PermissionFragment
 * request with the given permissions, the LocationPermissionInterceptor and the callback.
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

import kotlin.collections.EmptyList;

public final class OpenSettingsOrPermissionsClickListener implements View.OnClickListener {
    public final boolean $openSettings;
    public final Activity $activity;
    public final List $permissions;
    public final LocationPermissionInterceptor $rationale;
    public final OnPermissionCallback $callback;

    public OpenSettingsOrPermissionsClickListener(boolean $openSettings, Activity $activity, List $permissions, LocationPermissionInterceptor $rationale, OnPermissionCallback $callback) {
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
            // A null permissions list is replaced by Kotlin's EmptyList before copying, so the
            // request starts with no permissions instead of failing. The copy keeps the fragment's
            // list apart from the caller's.
            PermissionFragment.launch(this.$activity, new ArrayList((Collection<? extends Object>) (this.$permissions != null ? this.$permissions : EmptyList.INSTANCE)), this.$rationale, this.$callback);
        }
    }
}
