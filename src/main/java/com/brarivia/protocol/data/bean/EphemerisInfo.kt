/*
 * Mutable ephemeris record; interval defaults to 0, while version and urls are required.
 */
package com.brarivia.protocol.data.bean

data class EphemerisInfo(
    var interval: Int = 0,
    var version: Int,
    var urls: List<String>
){

}
