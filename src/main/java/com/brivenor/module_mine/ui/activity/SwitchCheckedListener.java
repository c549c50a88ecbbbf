/*
 * Checked-change listener that holds one activity and, by kind, passes the toggled button and its
 * new state to a static handler on either the logout screen or the BLE event test screen.
 */
package com.brivenor.module_mine.ui.activity;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.caldatro.haylou.ui.TestBleEventActivity;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final int kind;
   public final AppCompatActivity activity;

   public SwitchCheckedListener(AppCompatActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      // Only kind 0 casts the activity to LogoutAccountActivity, and any other kind casts it to
      // TestBleEventActivity. Pairing a kind with the wrong activity therefore throws
      // ClassCastException when the switch toggles, not at construction.
      switch (kind) {
         case 0:
            LogoutAccountActivity.onSwitchChecked((LogoutAccountActivity) activity, compoundButton, isChecked);
            break;
         default:
            TestBleEventActivity.onSwitchChecked((TestBleEventActivity) activity, compoundButton, isChecked);
            break;
      }
   }
}
