/*
 * Two-argument callback whose kind chooses between two handlers. For kind 0 it calls
 * ChangePwdActivity.handleCodeMessage with an Integer code and a String message. For any other
 * kind it calls ThreadContextKt.a with a ThreadContextElement and a CoroutineContext.Element.
 */
package com.brivenor.module_mine.ui.activity;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class SwitchFunction2 implements Function2 {
   public final int kind;

   public SwitchFunction2(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The test is kind != 0, so a negative value or any other nonzero value takes the coroutine
      // branch.
      return this.kind != 0 ? ThreadContextKt.a((ThreadContextElement)first, (CoroutineContext.Element)second) : ChangePwdActivity.handleCodeMessage((Integer)first, (String)second);
   }
}
