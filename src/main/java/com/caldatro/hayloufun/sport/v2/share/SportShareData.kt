/*
 * An immutable snapshot of one workout for sharing: type id and bean, a formatted and a numeric
 * time, detail items and supported template data types. It also carries optional heart-rate and
 * route points that consumers must null-check.
 */
package com.caldatro.hayloufun.sport.v2.share

import com.caldatro.hayloufun.sport.bean.SportTypeBean
import com.caldatro.hayloufun.sport.v2.bean.SportDetailItemBean
import com.brarivia.protocol.data.bean.LatlngPoint

data class SportShareData(
    val sportType: Int,
    val sportTypeBean: SportTypeBean,
    val dateTime: String,
    val dateTimeUte: Long,
    val sportItemBeanList: ArrayList<SportDetailItemBean>,
    val supportTemplateDataType: ArrayList<TemplateDataType>,
    val hrPoint: HrPoint?,
    val latlngPoint: List<LatlngPoint>?,
)
