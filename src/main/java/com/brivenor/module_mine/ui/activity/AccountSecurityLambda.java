/*
 * One-argument callback that takes an AccountAndSecurityActivity, two strings and an AlertHandler
 * at construction. On invoke it casts its single argument to String and returns the result of
 * AccountAndSecurityActivity.handleUpdateResult, called with all five values. A non-String
 * argument throws ClassCastException, while a null argument passes through the cast unchanged.
 */
package com.brivenor.module_mine.ui.activity;

import app.error.AlertHandler;

import kotlin.jvm.functions.Function1;

public final class AccountSecurityLambda implements Function1 {
   public final AlertHandler callback;
   public final AccountAndSecurityActivity activity;
   public final String firstArg;
   public final String secondArg;

   public AccountSecurityLambda(AccountAndSecurityActivity activity, String firstArg, String secondArg, AlertHandler callback) {
      this.callback = callback;
      this.activity = activity;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final Object invoke(Object result) {
      String secondArg = this.secondArg;
      String result1 = (String) result;
      return AccountAndSecurityActivity.handleUpdateResult(callback, activity, firstArg, secondArg, result1);
   }
}
