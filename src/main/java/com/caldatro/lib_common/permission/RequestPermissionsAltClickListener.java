/*
 * Clicking always launches a PermissionFragment request, with no settings-page branch. The request
 * uses the given permissions, the CameraPermissionInterceptor and the callback.
 */
package com.caldatro.lib_common.permission;

import android.app.Activity;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

public final class RequestPermissionsAltClickListener implements View.OnClickListener {
    public final Activity $activity;
    public final List $permissions;
    public final CameraPermissionInterceptor $rationale;
    public final OnPermissionCallback $callback;

    public RequestPermissionsAltClickListener(Activity $activity, List $permissions, CameraPermissionInterceptor $rationale, OnPermissionCallback $callback) {
        this.$activity = $activity;
        this.$permissions = $permissions;
        this.$rationale = $rationale;
        this.$callback = $callback;
    }

    @Override
    public final void onClick(View it) {
        // A null list becomes Kotlin's EmptyList, and the list is then copied into a new
        // ArrayList, so the fragment never shares the caller's list.
        PermissionFragment.launch(this.$activity, new ArrayList((Collection<? extends Object>) (this.$permissions != null ? this.$permissions : EmptyList.INSTANCE)), this.$rationale, this.$callback);
    }
}
