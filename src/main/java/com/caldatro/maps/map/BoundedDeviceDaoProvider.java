package com.caldatro.maps.map;

import app.function.ZeroArgFunction;
import com.caldatro.AppDatabase_Impl;
import com.caldatro.lib_room.dao.BoundedDeviceDao_Impl;
import com.caldatro.module_login.view.activity.VerificationCodeActivity;

/**
 * Deferred call whose invoke runs one of three actions on the stored target, chosen by kind. Kind
 * 0 returns bitmapOf for a descriptor, kind 1 returns resetCountDownText for the activity, and any
 * other value builds a new BoundedDeviceDao_Impl over the database. The target's runtime type must
 * match its branch, or the cast throws ClassCastException.
 */
public final class BoundedDeviceDaoProvider implements ZeroArgFunction {
  public final int kind;

  public final Object target;

  public BoundedDeviceDaoProvider(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: return HaylouLocationBackgroundDescriptor.bitmapOf((HaylouLocationBackgroundDescriptor) target);
      case 1: return VerificationCodeActivity.resetCountDownText((VerificationCodeActivity) target);
      // Each call builds a new DAO instance; nothing is cached.
      default: return new BoundedDeviceDao_Impl((AppDatabase_Impl) target);
    }
  }
}
