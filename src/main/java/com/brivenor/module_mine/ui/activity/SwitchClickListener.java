/*
 * Holds no target object, so each branch calls a static handler and passes only the clicked view.
 */
package com.brivenor.module_mine.ui.activity;

import android.view.View;

import com.caldatro.hayloufun.sport.test.TestCmdActivity;
import com.caldatro.module_device.setting.activity.DeviceConfigActivity;

// Shared click listener; the action index picks which screen handles the click.
public final class SwitchClickListener implements View.OnClickListener {
   public final int action;

   public SwitchClickListener(int action) {
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      // Actions 0 and 1 are matched exactly, and any other value, including a negative one,
      // reaches DeviceConfigActivity.
      switch(this.action) {
      case 0:
         AboutUsActivity.onViewClicked(view);
         break;
      case 1:
         TestCmdActivity.onViewClicked(view);
         break;
      default:
         DeviceConfigActivity.onViewClicked(view);
      }

   }
}
