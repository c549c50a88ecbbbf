/*
 * Posts a copy of each heart reading with a positive heartValue to heartLiveData; zero or negative
 * readings are dropped.
 */
package com.caldatro.module_home.viewmodel

import com.brarivia.protocol.data.bean.RealHeart

import kotlinx.coroutines.flow.FlowCollector

class RecentHeartCollector(private val viewModel: HomeViewModel) : FlowCollector<RealHeart> {
    override suspend fun emit(value: RealHeart) {
        if (value.heartValue > 0) {
            val copyHeart = value.copy()
            viewModel.heartLiveData.postValue(copyHeart)
        }
    }
}
