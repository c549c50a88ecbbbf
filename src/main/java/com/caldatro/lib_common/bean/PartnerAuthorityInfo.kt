/*
 * Names a partner plus an optional parameter, which is null when not supplied.
 */
package com.caldatro.lib_common.bean

data class PartnerAuthorityInfo(
    val partnerName:String,
    val param:String?=null
)
