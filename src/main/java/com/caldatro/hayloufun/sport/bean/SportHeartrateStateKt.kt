/*
 * Shows largest-remainder rounding on fixed counts and maps each heart-rate zone to its colour
 * resource.
 */
@file:JvmName("SportHeartrateStateKt")

package com.caldatro.hayloufun.sport.bean

import androidx.annotation.ColorRes
import com.brarivia.hayloufun.R

private data class Quota(val name: String, val exact: Double, val floor: Int)

/**
 * These counts total 131, and their floors sum to 97. The three spare points go to rest,
 * fatBurning and anaerobic, which have the largest fractions, giving 42, 25, 17, 8, 5 and 3. The
 * result stays local.
 */
fun test(){
    // 你的 6 个数（按业务顺序）
    val pairs = listOf<Pair<String,Int>>(
        "rest" to 55,
        "decompression" to 33,
        "fatBurning" to 22,
        "lung" to 11,
        "anaerobic" to 6,
        "limit" to 4
    )

    // 1. 计算「精确」在 100 制下的配额
    val quotas = pairs.map { (name, votes) ->
        val exact = (votes * 100).toDouble() / pairs.sumOf { it.second }
        Quota(name, exact, exact.toInt()) // floor 即向下取整
    }

    // 2. 向下取整后还差几 %
    var use = quotas.sumOf { it.floor }
    var remaining = 100 - use

    // 3. 把剩下的 remaining 个 % 按小数部分从大到小的优先级发出去
    val sorted = quotas.sortedByDescending { it.exact - it.floor }
    val result = quotas.associateBy({ it.name }, { it.floor }).toMutableMap()
    for (quota in sorted) {
        if (remaining <= 0) break
        result[quota.name] = result[quota.name]!! + 1
        remaining--
    }
}



/**
 * Each zone maps to exactly one colour resource, and the when covers every HrColor value.
 */
@ColorRes
fun HrColor.toColorRes(): Int = when (this) {
    HrColor.Limit -> R.color.functionVermilion4
    HrColor.Anaerobic -> R.color.functionOrange4
    HrColor.Cardio -> R.color.functionDistance
    HrColor.FatBurning -> R.color.functionGreen4
    HrColor.Decompression -> R.color.functionBabyBlue4
    HrColor.Rest -> R.color.functionBlue4
}
