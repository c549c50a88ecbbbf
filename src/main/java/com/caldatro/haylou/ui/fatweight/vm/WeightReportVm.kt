/*
 * Loads a member's recent weight report from the repository and publishes it through
 * weightReportLiveData after ordering its entries by data type. Callers first store the member and
 * weight record with setCurrentWeightInfo, then call getWeightReport, and the report arrives later
 * through the collected flow.
 */
package com.caldatro.haylou.ui.fatweight.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.caldatro.haylou.base.BaseViewModel
import com.caldatro.haylou.ui.fatweight.api.FatWeightRepository
import com.caldatro.haylou.ui.fatweight.data.WeightReportEntity
import com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity

class WeightReportVm(application: Application) : BaseViewModel(application) {

    private val mWeightRepository: FatWeightRepository by lazy { FatWeightRepository() }

    private var mCurrentWeightInfo: WeightUserInfoEntity? = null

    private var mWeightId: String? = null
    private var mCurrentUserMemberId: String? = null

    var weightReportLiveData: MutableLiveData<WeightReportEntity> = MutableLiveData()


    /**
     * Must run before getWeightReport, because a null entity or one without a memberId makes the
     * non-null assertion there throw.
     */
    fun setCurrentWeightInfo(weightUserInfo: WeightUserInfoEntity?, weightId: String?) {
        mCurrentWeightInfo = weightUserInfo
        mCurrentUserMemberId = weightUserInfo?.memberId
        mWeightId = weightId
    }

    fun getWeightReport() {
        launchUI {
            request(true) {
                mWeightRepository.getMemberRecentWeightReport(mCurrentUserMemberId!!, mWeightId)
            }
                .collect {
                    // Sort the report list in place by data type
                    val reportList = it?.reportList
                    // A list that fails the mutability check is published in the order received.
                    if (reportList is MutableList) reportList.sortBy { report ->
                        report.dataType
                    }

                    weightReportLiveData.value = it
                }

        }
    }

}
