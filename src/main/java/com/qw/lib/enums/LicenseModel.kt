/*
 * Pairs each license mode with a fixed Int value, which here equals its ordinal.
 */
package com.qw.lib.enums

enum class LicenseModel(val value: Int) {
    KNOWN_DEVICE(0),
    CONSUMER_DEVICE(1)
}
