/*
 * Parcelable domain entry that ties country codes to a domain and an HTML5 domain.
 */
package com.caldatro.lib_common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * appId and id are nullable, unlike the other fields.
 */
@Parcelize
data class AppDomain(
    val appId: String? = "",
    val countryCode: List<String> = listOf(),
    val domain: String = "",
    val htmlFiveDomain: String = "",
    val id: String? = ""
) : Parcelable
