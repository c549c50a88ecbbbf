/*
 * Checked-change listener that passes only the new switch state to saveEmailPushSwitch on the
 * bound PrivacySettingActivity, ignoring which button fired.
 */
package com.brivenor.module_mine.ui.activity;

import android.widget.CompoundButton;

public final class EmailPushSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final PrivacySettingActivity activity;

   public EmailPushSwitchListener(PrivacySettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      this.activity.saveEmailPushSwitch(isChecked);
   }
}
