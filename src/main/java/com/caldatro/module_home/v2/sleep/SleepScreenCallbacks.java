package com.caldatro.module_home.v2.sleep;

/**
 * Empty interface with no members, so it puts no methods on implementers.
 */
public interface SleepScreenCallbacks {
}
