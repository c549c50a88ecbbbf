/*
 * Immutable value object carrying one raw URL query string; unlike its neighbours, not Parcelable.
 */
package com.caldatro.lib_common.bean

data class StravaAuthEvent(val urlQuery: String)
