/*
 * A two-level symptom list: each category holds its sub-symptoms in children, which defaults to
 * empty.
 */
package com.caldatro.module_home.bean

data class WomanSymptomBean(
    val children: List<Children> = arrayListOf(),
    val symptomCode: String = "",
    val symptomIcon: String = "",
    val symptomName: String = ""
) {
    /**
     * isClick is the only mutable field and starts false, so it can be flipped in place on an
     * existing instance.
     */
    data class Children(
        val symptomCode: String = "",
        val symptomIcon: String = "",
        val symptomIcon2: String = "",
        val symptomName: String = "",
        val parentCode: String = "",
        var isClick: Boolean = false
    )
}
