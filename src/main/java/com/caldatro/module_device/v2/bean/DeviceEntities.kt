/*
 * Picks a pair of color resources from the battery level, in three bands.
 */
package com.caldatro.module_device.v2.bean

import com.brarivia.hayloufun.R

/**
 * 获取电池电量颜色
 * <=10:textWarn
 */
fun BatteryInfo.getBatteryColor() : Pair<Int,Int> {
    return if (this.batteryValue <= 10){
        Pair(R.color.textWarn,R.color.textWarn_40)
    }else if (this.batteryValue <= 20){
        Pair(R.color.functionDistance,R.color.functionDistance_40)
    }else{
        Pair(R.color.functionGreen4,R.color.functionGreen4_40)
    }
}
