/*
 * Training card data: the met part shows when present, and the effect part when the aerobic or
 * anaerobic value is positive.
 */
package com.caldatro.hayloufun.sport.v2.bean

data class SportDetailsTraining(
    val sportDetailsMet: SportDetailsMet?,
    val aerobicValue: Float,
    val anaerobicValue: Float
) : SportDetailsCardInfo {

    fun isShowMet(): Boolean = sportDetailsMet != null
    fun isShowEffective(): Boolean = aerobicValue > 0 || anaerobicValue > 0

}
