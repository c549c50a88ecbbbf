/*
 * Mutable holder for parsed firmware version fields. Strings default to empty and numbers to zero.
 */
package app.watch.firmware

data class FwVersionInfo(
    var year: String = "",
    var projectNo: String = "",
    var hardwareVersion: String = "",
    var trueType: String = "",
    var sdVerson: Int = 0,
    var uiVersion: Int = 0,
    var mainVersion: Int = 0,
    var subVersion: Int = 0,
)
