package com.google.common.util.concurrent;

import java.util.logging.Logger;

/**
 * Creates a {@link java.util.logging.Logger} lazily on first use.
 */
public final class l {

  // Logger name
  public final String b;

  public volatile Logger c; // Initialized lazily

  public l(Class<?> clazz) {
    this.b = clazz.getName();
  }

  // Lock guarding the lazy creation
  public final Object a = new Object();

  public final Logger a() {
    Logger result = c; // Read volatile only once.
    if (result != null) {
      return result;
    }
    synchronized (a) {
      // Rechecked under the lock so threads that all saw null outside it still create the logger
      // only once.
      if (c == null) {
        c = Logger.getLogger(b);
      }
      return c;
    }
  }
}
