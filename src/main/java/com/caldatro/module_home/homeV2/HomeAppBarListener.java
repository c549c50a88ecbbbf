/*
 * Shows or hides the hosting fragment's header view as the app bar's collapse state changes. The
 * base listener supplies the state, and this class only maps that state to a visibility value.
 */
package com.caldatro.module_home.homeV2;

import com.google.android.material.appbar.AppBarLayout;
import com.brarivia.lib_base.utils.listener.AppBarStateChangeListener;

/**
 * AppBar 滚动状态监听器。
 *
 * <p>根据 AppBar 状态切换 {@link HomeFragment} 头部视图的可见性：
 * 第一种状态显示，第二种状态隐藏，其余状态不处理。</p>
 */
public final class HomeAppBarListener extends AppBarStateChangeListener {

    public final HomeFragment fragment;

    public HomeAppBarListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(AppBarLayout appBarLayout, State state) {
        int visibility;
        HomeFragment fragment = this.fragment;
        int ordinal = state.ordinal();
        // Branches on the state's enum position. Ordinal 0 gives View.VISIBLE (0) and ordinal 1
        // gives View.GONE (8); any other state returns early and leaves the header as it was.
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            } else {
                visibility = 8;
            }
        } else {
            visibility = 0;
        }
        fragment.getMBinding().headerView.setVisibility(visibility);
    }
}
