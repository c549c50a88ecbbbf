/*
 * Binds a BaseActivity and, by kind, does one of three things. Kind 0 passes a code and message
 * error pair to AccountAndSecurityActivity.onSecurityError. Kind 1 passes a popup's view binding
 * and PopupWindow to the sport detail screen's binder, and any other kind passes them to the sport
 * record screen's binder. The two invoke arguments mean different things for each kind, so callers
 * must supply values whose types match the branch.
 */
package com.brivenor.module_mine.ui.activity;

import android.widget.PopupWindow;

import com.caldatro.haylou.databinding.BasePopLayoutBinding;
import com.caldatro.hayloufun.sport.v2.SportDetailActivity;
import com.caldatro.hayloufun.sport.v2.SportRecordActivity;
import com.brarivia.hayloufun.databinding.SportManageFilterPopBinding;
import com.brarivia.lib_base.ui.BaseActivity;

import kotlin.jvm.functions.Function2;

public final class SwitchPopupFunction implements Function2 {
   public final int kind;
   public final BaseActivity activity;

   public SwitchPopupFunction(BaseActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Kinds 0 and 1 are matched exactly, and every other value is treated as the sport record
      // popup, which casts the activity to SportRecordActivity.
      switch (this.kind) {
      case 0:
         return AccountAndSecurityActivity.onSecurityError((AccountAndSecurityActivity)this.activity, (Integer)first, (String)second);
      case 1:
         return SportDetailActivity.bindFilterPop((SportDetailActivity)this.activity, (SportManageFilterPopBinding)first, (PopupWindow)second);
      default:
         return SportRecordActivity.bindPopLayout((SportRecordActivity)this.activity, (BasePopLayoutBinding)first, (PopupWindow)second);
      }
   }
}
