/*
 * Empty interface; inject casts the generated component to it.
 */
package com.caldatro.module_home.v2.hrv;

public interface HrvDetailsComponent {
}
