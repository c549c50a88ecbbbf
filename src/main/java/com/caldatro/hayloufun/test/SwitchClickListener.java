package com.caldatro.hayloufun.test;

import android.view.View;

import com.caldatro.module_device.setting.activity.TestBleTaskActivity;

/**
 * @see View.OnClickListener
 *
 */
public final  class SwitchClickListener implements android.view.View.OnClickListener {
    /**
     * 切换id
     *
     */
    public final int mode;

    /**
     * mode is fixed at construction. Mode 0, mode 2 and all other values each route elsewhere, and
     * mode 1 does nothing.
     */
    public SwitchClickListener(int mode) {
        this.mode = mode;
    }
      @Override
      public final  void onClick(View view) {
          // branches no code constructs and that name another version's members are dropped
          switch (this.mode){
              case 1:
                  break;

              case 2:
                  TestBleTaskActivity.showSyncToast(view);
                  break;
          }



      }

    private final void ignoreClick(View view) {
    }
}
