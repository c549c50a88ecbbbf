/*
 * Holds a women's health cycle configuration as a mutable value object: every integer field
 * defaults to zero, the record list starts empty and every Boolean flag starts false.
 */
package com.brarivia.protocol.data.bean

/**
 * equals and hashCode cover all seventeen properties, and since they are var, changing a config
 * already used as a hash key makes it unfindable.
 */
data class WomenHealthConfig(
    var openFlag: Int = 0x0000,
    var startPeriod: Int = 0x0000,
    var periodDays: Int = 0x0000,
    var allDays: Int = 0x0000,
    var record: List<WomanHealthRecord> = ArrayList(),
    var mNowStartPeriod: Int = 0x0000,
    var mNowPeriodDays: Int = 0x0000,
    var mNowAllDays: Int = 0x0000,
    var mNonStartPeriod: Int = 0x0000,
    var mNonPeriodDays: Int = 0x0000,
    var mNonAllDays: Int = 0x0000,
    var isIntelligentPrediction: Boolean = false, //智能经期提示
    var isPeriodStart: Boolean = false,
    var isPeriodEnd:Boolean=false,
    var isPregnancyStart:Boolean=false,
    var isPregnancyEnd:Boolean=false,
    var isMenstrualEnd:Boolean=false
)
