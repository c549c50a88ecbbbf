/*
 * Pairs a step-details source with the list of adapter items built for it.
 */
package com.caldatro.module_home.bean

import java.util.ArrayList

data class DailyActEntity(
    var stepDetailsList: StepDetailsBean.StepDetailsList,//数据源
    val itemData: ArrayList<DailyActMultipleEntity>//适配数据列表
)
