/*
 * Wraps a list of UnKnownWeightEntity records in a PageInfo subclass.
 */
package com.caldatro.haylou.ui.fatweight.data

import com.caldatro.haylou.base.PageInfo

data class UnKnownWeightListEntity(
        val list: List<UnKnownWeightEntity>
) : PageInfo() {
}
