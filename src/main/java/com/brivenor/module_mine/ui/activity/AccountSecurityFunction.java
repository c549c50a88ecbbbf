/*
 * Two-argument callback that casts its arguments to an Integer code and a String message and
 * returns the result of AccountAndSecurityActivity.onSecurityFailure.
 */
package com.brivenor.module_mine.ui.activity;

import kotlin.jvm.functions.Function2;

public final class AccountSecurityFunction implements Function2 {
   @Override
   public final Object invoke(Object code, Object message) {
      return AccountAndSecurityActivity.onSecurityFailure((Integer)code, (String)message);
   }
}
