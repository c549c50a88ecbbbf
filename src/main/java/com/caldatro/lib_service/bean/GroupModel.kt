/*
 * Holds two serializable lists of group details, for watches and scales.
 */
package com.caldatro.lib_service.bean

import java.io.Serializable

data class GroupModel(
    val WATCH: List<GroupModelDetail>,
    val SCALES: List<GroupModelDetail>
) : Serializable
