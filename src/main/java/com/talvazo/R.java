package com.talvazo;

public final class R {
  private R() {
  }
}
