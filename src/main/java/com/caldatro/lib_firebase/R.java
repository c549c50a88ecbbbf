package com.caldatro.lib_firebase;

public final class R {
  private R() {
  }
}
