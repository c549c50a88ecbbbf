/*
 * Only fwVersion is a constructor property, so data-class equals, hashCode and copy see it alone;
 * the other fields are mutable and are set after construction.
 */
package com.brarivia.protocol.data.bean

data class DeviceFwInfo(val fwVersion: String) {
    var fontVersion: Int = 0
    var deviceNoDisturbState: Int = 0
    var proNo = ""
    var serialNumber = ""
    var hasMatchLanguage:Int = 0
    var uiVersion:Int = 0
    var langVersion:Int = 0
    var btMac: ByteArray? = null;

    override fun toString(): String {
        // btMac is left out of this text.
        return "DeviceFwInfo(fwVersion='$fwVersion',serialNumber='$serialNumber', proNo='$proNo', " +
                "fontVersion=$fontVersion, uiVersion=$uiVersion, langVersion=$langVersion, " +
                "hasMatchLanguage=$hasMatchLanguage, deviceNoDisturbState=$deviceNoDisturbState)"
    }
}
