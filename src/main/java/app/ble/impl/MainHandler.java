/*
 * A Handler on the given Looper with no message handling of its own.
 */
package app.ble.impl;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler{
    public MainHandler(Looper looper) {
      super(looper);
    }
  }
