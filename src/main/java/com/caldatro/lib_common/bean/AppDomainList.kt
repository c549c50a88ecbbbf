/*
 * Parcelable wrapper for the domain entries, empty by default.
 */
package com.caldatro.lib_common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppDomainList(
    val list: List<AppDomain> = listOf()
) : Parcelable
