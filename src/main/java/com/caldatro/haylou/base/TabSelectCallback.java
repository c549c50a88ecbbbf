/*
 * Opens a fixed tab's target on its BaseTabFragment, either when called as a one-argument function
 * or once a permission request reports every permission granted.
 */
package com.caldatro.haylou.base;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabSelectCallback implements Function1, OnPermissionCallback {
    public final BaseTabFragment tabFragment;
    public final int tabIndex;

    public TabSelectCallback(BaseTabFragment baseTabFragment, int i) {
        this.tabFragment = baseTabFragment;
        this.tabIndex = i;
    }

    /**
     * The argument is ignored; Unit is returned only to satisfy Function1.
     */
    public final Object invoke(Object obj) {
        this.tabFragment.launchTabTarget(this.tabIndex);
        return Unit.INSTANCE;
    }

    /** The tab's target opens once every requested permission is granted. */
    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        if (allGranted) {
            invoke(null);
        }
    }
}
