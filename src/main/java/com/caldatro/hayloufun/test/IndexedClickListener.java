/*
 * Routes a click by the mode fixed at construction; mode 0 passes the clicked view to
 * TestAppDateActivity.onResetDomainClick.
 */
package com.caldatro.hayloufun.test;

import android.view.View;

import com.caldatro.module_device.search.fragment.DeviceCallSettingFragment;

import kotlin.reflect.KProperty;

/**
 * @see View.OnClickListener
 *
 */
public final  class IndexedClickListener implements android.view.View.OnClickListener {
    /**
     * 切换id
     *
     */
    public final int mode;

    public IndexedClickListener(int mode) {
        this.mode = mode;
    }
      @Override
      public final  void onClick(View view) {
        switch (this.mode){
            case 0:
                TestAppDateActivity.onResetDomainClick(view);
                break;
            // Any other mode only reads the static bindingDelegates array; the view goes unused.
            default:
                // 只读取委托属性，不做其他处理
                KProperty<Object>[] delegates = DeviceCallSettingFragment.bindingDelegates;
                break;
        }
      }
    }
