/*
 * Sealed root for camera updates, so subclasses must share its package and module.
 */
package com.caldatro.maps.map

sealed class HaylouCameraUpdate
