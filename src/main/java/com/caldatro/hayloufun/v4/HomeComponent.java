/*
 * Injection component type for the home screen; it declares no members.
 */
package com.caldatro.hayloufun.v4;

public interface HomeComponent {
}
