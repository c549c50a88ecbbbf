/*
 * Shows the fragment's headerView when the app bar reports the state with ordinal 0 and hides it
 * (GONE) at ordinal 1. Any other state leaves the visibility as it was.
 */
package com.caldatro.module_home.view.fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.brarivia.lib_base.utils.listener.AppBarStateChangeListener;

public final class HomeAppBarListener extends AppBarStateChangeListener {
    public final HomeFragment fragment;

    public HomeAppBarListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // com.brarivia.lib_base.utils.listener.AppBarStateChangeListener
    public final void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
        // Switches on the enum's declaration position, so reordering
        // AppBarStateChangeListener.State changes which state shows the header.
        int ordinal = state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            this.fragment.getBinding().headerView.setVisibility(8);
        } else {
            this.fragment.getBinding().headerView.setVisibility(0);
        }
    }
}
