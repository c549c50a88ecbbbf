package com.caldatro.module_home.repository

/**
 * The navigation system of an AGPS file: label is the server's name for it, code the number stored
 * with the file (GpsAssistService: 1 = GPS, 4 = GLONASS). Any other name stores NONE.
 */
enum class NavSys(val code: Int, val label: String) {

    GPS(1, "GPS"),
    GLONASS(4, "GLONASS"),
    NONE(0, "");

}
