/*
 * Pairs a vendor with a satellite system; equality compares both fields.
 */
package com.caldatro.lib_service.bean

data class EphemerisType(val omeType: EphemerisOemType, val gpsType: EphemerisGpsType)
