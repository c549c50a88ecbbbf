package com.caldatro.lib_firebase;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.caldatro.lib_firebase";
  public static final String BUILD_TYPE = "release";
  public static final String brand = "NONE";
  public static final String FLAVOR = "DemoBrandGoogle";
  public static final boolean GOOGLE_PLAY = true;

  public static final String FLAVOR_environment = "DemoBrand";
  public static final String FLAVOR_channel = "Google";
  public static final boolean isQa = false;
}
