/*
 * Enumerates the two vendors an ephemeris type can belong to.
 */
package com.caldatro.lib_service.bean

enum class EphemerisOemType {
    PRISAVAN,
    MOYANG
}
