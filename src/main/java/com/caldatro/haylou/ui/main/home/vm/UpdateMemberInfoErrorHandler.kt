package com.caldatro.haylou.ui.main.home.vm

import com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity
import kotlinx.coroutines.flow.FlowCollector

/** A failed member refresh keeps the member shown as it was. */
class UpdateMemberInfoErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<WeightUserInfoEntity?>, th: Throwable) {
    }
}
