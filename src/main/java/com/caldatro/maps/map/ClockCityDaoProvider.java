package com.caldatro.maps.map;

import app.function.ZeroArgFunction;
import com.caldatro.AppDatabase_Impl;
import com.caldatro.lib_room.dao.ClockCityDao_Impl;

/**
 * Deferred call whose invoke chooses by kind. Kind 0 returns bitmapOf for the stored descriptor,
 * and any other value builds a ClockCityDao_Impl over the stored database. A target of the wrong
 * type makes the cast throw ClassCastException.
 */
public final class ClockCityDaoProvider implements ZeroArgFunction {
  public final int kind;

  public final Object target;

  public ClockCityDaoProvider(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: return HaylouLocationForegroundDescriptor.bitmapOf((HaylouLocationForegroundDescriptor) target);
      // A fresh DAO is created on every invoke.
      default: return new ClockCityDao_Impl((AppDatabase_Impl) target);
    }
  }
}
