/*
 * Click listener with no target object, so each branch calls a static handler and passes only the
 * clicked view.
 */
package com.brivenor.module_mine.ui.activity;

import android.view.View;

import com.caldatro.module_login.view.activity.ProtocolActivity;

public final class ProfileProtocolClickListener implements View.OnClickListener {
   public final int kind;

   public ProfileProtocolClickListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onClick(View view) {
      // Kind 0 goes to the profile handler, and every other value, including a negative one, goes
      // to the protocol screen's exit handler.
      switch (this.kind) {
         case 0:
            PersonalInfoActivity.onProfileClick(view);
            break;
         default:
            ProtocolActivity.onExitClick(view);
            break;
      }
   }
}
