/*
 * Holds the single binding id zero, named _all, for this package.
 */
package com.caldatro.lib_firebase;

public class BR {
  public static final int _all = 0;
}
