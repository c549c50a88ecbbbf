/*
 * Declares an empty interface that Hilt_HomeActivity.inject casts the activity's component to.
 */
package com.caldatro.hayloufun;

public interface HomeComponent {}
