/*
 * Wraps a single training load value as a detail card.
 */
package com.caldatro.hayloufun.sport.v2.bean

data class SportDetailsSportsLoadInfo(
    val trainingLoad: Int,
) : SportDetailsCardInfo
