/*
 * Holds heart-rate zone thresholds, which are set through the constructor and default to zero,
 * plus further heart-rate settings that are declared in the class body.
 */
package com.brarivia.protocol.data.bean

data class HeartRateZoneInfo(
    ///热身心率
    var warmUpRate: Int = 0,
    ///燃脂心率
    var fatBurnRate: Int = 0,
    ///有氧心率
    var aerobicRate: Int = 0,
    ///无氧心率
    var anaerobicRate: Int = 0,
    ///极限心率
    var limitRate: Int = 0,
    ///最大心率
    var maximumRate: Int = 0,
) {
    /**
     * These body properties are not part of the data class equals, hashCode, copy or toString;
     * those with private setters can only be read from outside.
     */
    var maxHeartRate: Int = 0
        private set
    var restHeartRate: Int = 0
        private set
    var heartRateType: Int = 0
        private set
    var rateWarnSwitch: Int = 0
        private set
    var rateWarnMaxRate: Int = 0
        private set
    var anaerobicBase: Int = 0
    var anaerobicAdvance: Int = 0
    var aerobicBase: Int = 0
        private set
    var aerobicAdvance: Int = 0
    var lacticAcid: Int = 0
}
