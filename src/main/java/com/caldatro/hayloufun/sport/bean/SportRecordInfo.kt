/*
 * Groups sport record UI models under one date string, both defaulting to empty.
 */
package com.caldatro.hayloufun.sport.bean

import com.caldatro.lib_service.bean.SportRecordUiModel

data class SportRecordInfo(
    var date: String = "",
    var sportChildDatas: ArrayList<SportRecordUiModel> = arrayListOf()
)
