/*
 * Holds the coarse and fine location pair, visible only inside this file.
 */
package com.caldatro.lib_common.permission

import android.Manifest

private val HomeLocationBasePermissions = arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION
)
