/*
 * Pairs a partner link flag with a nullable partner scope type.
 */
package com.caldatro.lib_common.bean

data class PartnerAuthorityStatus(
    val linkStatus:Boolean,
    val userPartnerScopeType:String?
)
