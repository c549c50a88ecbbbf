package com.caldatro.module_home.homeV2.widget

import com.caldatro.module_home.bean.WomanHealthDateBean

/**
 * 女性生理块数据模型
 */
data class WomenHealthWidget(
    val homeCardData: HomeCardData,
    val womanHealthDate: List<WomanHealthDateBean>?
) : WidgetModel
