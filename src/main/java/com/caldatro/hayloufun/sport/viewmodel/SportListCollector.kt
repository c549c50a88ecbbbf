/*
 * Turns each emitted list of Ints into a post on the view model's sportTypeLiveData, posting only
 * the first element and skipping null or empty lists.
 */
package com.caldatro.hayloufun.sport.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class SportListCollector(private val viewModel: SportTypePushViewModel) : FlowCollector<List<Int>?> {
    override suspend fun emit(value: List<Int>?) {
        // 检查列表是否为空
        if (value.isNullOrEmpty()) {
            return
        }
        // 通过 viewModel 发布列表第一项
        viewModel.sportTypeLiveData.postValue(value.first())
    }
}
