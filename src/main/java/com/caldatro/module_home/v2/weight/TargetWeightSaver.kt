/*
 * Runs when the target weight is confirmed. It stores the target under "target_weight", then
 * updates the view model's latest weight info so observers see the new target.
 */
package com.caldatro.module_home.v2.weight

import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.v2.weight.bean.WeightLatestInfo

class TargetWeightSaver(
    private val targetWeight: Float,
    private val viewModel: WeightViewModel
) : (String) -> Unit {
    override fun invoke(msg: String) {
        CommonUtils.putValue(
            "target_weight",
            targetWeight
        )

        val latestWeight: androidx.lifecycle.MutableLiveData<WeightLatestInfo> = viewModel.latestWeight
        // With no latest info yet, nothing is posted, but the stored key is still written.
        latestWeight.value?.let {
            latestWeight.postValue(
                it.copy(targetWeight = targetWeight)
            )
        }

        android.util.Log.d("sinyi", "setTargetWeight " + msg)
    }
}
