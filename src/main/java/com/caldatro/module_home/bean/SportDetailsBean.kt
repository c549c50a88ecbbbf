/*
 * Sport details holding only a step total, which starts at zero.
 */
package com.caldatro.module_home.bean

data class SportDetailsBean(
    var totalSteps:Int = 0
)
