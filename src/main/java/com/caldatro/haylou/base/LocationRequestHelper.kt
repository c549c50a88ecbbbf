package com.caldatro.haylou.base

import androidx.fragment.app.Fragment
import com.caldatro.lib_common.permission.LocationPermissionInterceptor

/**
 * Holds what a tab's location request needs: the fragment it runs for, the interceptor that
 * explains the permission, and where the device address it yields goes.
 */
class LocationRequestHelper(
    val fragment: Fragment,
    val interceptor: LocationPermissionInterceptor,
    val onAddress: (String) -> Unit
)
