/*
 * Holds a target and an extra object fixed at construction and passes each incoming code and
 * message pair, together with them, to one of three handlers chosen by kind. Each branch casts
 * target and extra to the types its handler needs, so a mismatched pairing fails only when invoke
 * runs.
 */
package com.brivenor.module_mine.ui.activity;

import com.chat.lib.ChatUtils;
import com.yc.nadalsdk.ble.open.AiApiUtils;
import com.yc.nadalsdk.listener.AiApiInitListener;

import app.error.AlertHandler;

import kotlin.jvm.functions.Function2;

public final class SwitchInvokeFunction implements Function2 {
   public final int kind;
   public final Object target;
   public final Object extra;

   public SwitchInvokeFunction(int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object code, Object message) {
      // Kinds 0 and 1 are matched exactly, and any other value goes to the ChatUtils branch.
      switch (this.kind) {
         case 0:
            return VerificationCodeActivity.handleAlertCodeMessage((VerificationCodeActivity) target, (AlertHandler) extra, (Integer) code, (String) message);
         case 1:
            return ((AiApiUtils)this.target).utejxdo((AiApiInitListener)this.extra, (Integer)code, (String)message);
         default:
            // The code is unboxed with intValue here, so a null code throws NullPointerException
            // on this branch, while the other branches pass the Integer through unchanged.
            return ChatUtils.dispatch((Function2)this.target, (String)this.extra, ((Integer)code).intValue(), (String)message);
      }
   }
}
