/*
 * Adapts the two product callbacks into one Result handler that forwards every result to
 * handleQueryResult.
 */
package com.peldenix.agentclient

import com.peldenix.oa.core.init.data.ProductInfo

internal class QueryProductsCallback(
    val onProducts: (List<ProductInfo>) -> Unit,
    val onError: (code: Int, errorMsg: String) -> Unit
) : (Result<Any?>) -> Unit {

    override fun invoke(result: Result<Any?>) {
        handleQueryResult(result, onProducts, onError)
    }
}
