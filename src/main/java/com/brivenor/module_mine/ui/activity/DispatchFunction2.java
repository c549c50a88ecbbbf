/*
 * Sends a two-argument call to one of three static handlers, chosen by the kind fixed at
 * construction, and casts target to the type that handler expects.
 */
package com.brivenor.module_mine.ui.activity;

import com.caldatro.module_device.dialog.ToDoRepeatTimeDialog;
import com.caldatro.module_device.entity.ToDoRepeatTimeEnum;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.future.FutureKt;

// Shared two-argument callback; the kind index picks the target handler.
public final class DispatchFunction2 implements Function2 {
   public final int kind;
   public final Object target;

   public DispatchFunction2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Only kinds 0 and 1 are matched exactly, and any other value, including a negative one,
      // falls to the repeat-time dialog branch. A target of the wrong type therefore fails only
      // when invoke runs, with ClassCastException, and not when the object is built.
      switch(this.kind) {
      case 0:
         return BindPhoneActivity.handleCodeMessage((BindPhoneActivity)this.target, (Integer)first, (String)second);
      case 1:
         return FutureKt.c((CompletableDeferred)this.target, first, (Throwable)second);
      default:
         return ToDoRepeatTimeDialog.onRepeatTimeItem((ToDoRepeatTimeDialog)this.target, (ToDoRepeatTimeEnum)first, (Integer)second);
      }
   }
}
