package com.brarivia.lib_base.base;

/** The library's build constants, in the release form of the other modules' BuildConfig. */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
}
