/*
 * Two-argument error callback that holds an AccountAndSecurityActivity and a
 * StateLiveData.Callbacks. On invoke it casts the incoming pair to an Integer code and a String
 * message and returns the result of AccountAndSecurityActivity.handleStateError, called with all
 * four values.
 */
package com.brivenor.module_mine.ui.activity;

import com.brarivia.lib_base.observer.StateLiveData;

import kotlin.jvm.functions.Function2;

public final class LiveDataStateFunction implements Function2 {
   public final StateLiveData.Callbacks callback;
   public final AccountAndSecurityActivity activity;

   public LiveDataStateFunction(AccountAndSecurityActivity activity, StateLiveData.Callbacks callback) {
      this.callback = callback;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object code, Object message) {
      Integer code1 = (Integer) code;
      String message1 = (String) message;
      return AccountAndSecurityActivity.handleStateError(callback, activity, code1, message1);
   }
}
