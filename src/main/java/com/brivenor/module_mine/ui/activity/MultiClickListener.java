package com.brivenor.module_mine.ui.activity;

import android.view.View;

import com.caldatro.module_device.setting.activity.TestBleTaskActivity;

import app.function.ZeroArgFunction;

// Shared click listener for many screens; the kind index picks the handler and the target it runs on.
public final class MultiClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public MultiClickListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // The kind picks both the handler and the type that target is cast to. A kind paired with
      // the wrong target throws ClassCastException on click.
      int kind = this.kind;
      Object target = this.target;
      // branches no code constructs and that name another version's members are dropped
      switch(kind) {
      // This kind just runs the stored function and ignores the view.
      case 8:
         ((ZeroArgFunction)target).invoke();
         break;
      case 9:
         TestBleTaskActivity.onViewClicked((TestBleTaskActivity)target, view);
         break;
      }

   }
}
