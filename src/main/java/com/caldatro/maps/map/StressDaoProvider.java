package com.caldatro.maps.map;

import app.function.ZeroArgFunction;
import com.caldatro.AppDatabase_Impl;
import com.caldatro.lib_room.dao.StressDao_Impl;

/**
 * Deferred call whose invoke chooses by kind. Kind 0 returns bitmapOf for the stored descriptor,
 * and any other kind builds a StressDao_Impl over the stored database. A mismatched target type
 * throws ClassCastException at the cast.
 */
public final class StressDaoProvider implements ZeroArgFunction {
  public final int kind;

  public final Object target;

  public StressDaoProvider(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: return HaylouLabelDescriptor.bitmapOf((HaylouLabelDescriptor) target);
      // A new DAO is built on each call rather than reused.
      default: return new StressDao_Impl((AppDatabase_Impl) target);
    }
  }
}
