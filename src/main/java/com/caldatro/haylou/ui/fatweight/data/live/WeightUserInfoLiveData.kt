/*
 * Single process-wide LiveData that announces which weight user changed and how, carrying the
 * member id as its value.
 */
package com.caldatro.haylou.ui.fatweight.data.live

import androidx.lifecycle.MutableLiveData
import com.caldatro.haylou.ui.fatweight.data.WeightUserStatusEnum
import kotlin.LazyThreadSafetyMode

class WeightUserInfoLiveData private constructor() : MutableLiveData<String>() {
    var mChangeType: WeightUserStatusEnum? = null

    fun setUserInfoChanged(changeType: WeightUserStatusEnum, memberId: String?) {
        // Stored before the value is set, so observers woken by the new value read the matching
        // change type.
        mChangeType = changeType
        value = memberId
    }

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WeightUserInfoLiveData()
        }
    }
}
