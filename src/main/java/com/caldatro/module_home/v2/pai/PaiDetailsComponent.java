/*
 * Declares an empty interface; Hilt_PaiDetailsActivity.inject casts the generated component to
 * this type.
 */
package com.caldatro.module_home.v2.pai;

public interface PaiDetailsComponent {
}
