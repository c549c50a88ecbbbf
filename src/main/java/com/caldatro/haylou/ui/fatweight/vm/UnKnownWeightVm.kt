/*
 * Holds a paged list of weight records not yet assigned to a member, and assigns, deletes or
 * clears them through the repository. initData stores the member and loads page 1, and later pages
 * are appended to the same list while the current page is below the total. To assign a record,
 * updateMemberWeightData uploads the parsed body data, and only on success does saveUnKnownWeight
 * link the record and drop it from the local list. Every successful change republishes the list to
 * weightListLiveData and sets hasUnKnowListChanged to true.
 */
package com.caldatro.haylou.ui.fatweight.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.device.AppRegistry
import app.device.DataSync
import com.brarivia.lib_base.utils.AppGlobals
import com.caldatro.haylou.base.BaseViewModel
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.ui.fatweight.api.FatWeightRepository
import com.caldatro.haylou.ui.fatweight.data.UnKnownWeightEntity
import com.caldatro.haylou.ui.fatweight.data.WeightUploadEntity
import com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity
import com.caldatro.haylou.ui.fatweight.utils.WlWeightParseUtils
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.hayloufun.R
import kotlinx.coroutines.flow.catch

class UnKnownWeightVm(application: Application) : BaseViewModel(application) {
    companion object {
        private const val TAG = "UnKnownWeightVm"
        private const val PAGE_SIZE = 10
    }

    private val mWeightRepository: FatWeightRepository by lazy { FatWeightRepository() }
    /**
     * Both counters stay 0 until a page arrives, so isLoadEnable returns false before the first
     * load.
     */
    private var mCurrentPageNo = 0
    private var mTotalPageNo = 0
    private var mCurrentUserInfo: WeightUserInfoEntity? = null



    /**
     * Single deletes and saves replace this with a new filtered list, while clearAllUnKnowWeight
     * empties it in place; weightListLiveData is given this same list object.
     */
    var unKnownWeightDataList: MutableList<UnKnownWeightEntity> = ArrayList();
    val weightListLiveData = MutableLiveData<List<UnKnownWeightEntity>>()
    val userListLiveData = MutableLiveData<List<WeightUserInfoEntity?>>()
    val hasUnKnowListChanged = MutableLiveData<Boolean>()

    fun initData(userInfoEntity:WeightUserInfoEntity?) {
        mCurrentUserInfo = userInfoEntity
        getUnKnownWeightList(pageNo = 1)
    }

    /**
     * Each page's records are appended to the existing list rather than replacing it.
     */
    private fun getUnKnownWeightList(pageNo: Int) {
        launchUI {
            request(true) {
                mWeightRepository.getUnKnownWeightList(pageNo, PAGE_SIZE)
            }.catch {
                handleRequestError(it)
            }.collect {
                // A null page leaves the counters and the list unchanged.
                it ?: return@collect
                mCurrentPageNo = it.pageNo
                mTotalPageNo = it.totalPage
                unKnownWeightDataList.addAll(it.list)
                weightListLiveData.value = unKnownWeightDataList
            }
        }
    }

    /**
     * For example, with page 2 of 3 loaded this returns true, and with page 3 of 3 it returns
     * false.
     */
    fun isLoadEnable(): Boolean {
        return mCurrentPageNo < mTotalPageNo;
    }

    fun loadMoreUnKnownWeightData() {
        getUnKnownWeightList(pageNo = mCurrentPageNo + 1)
    }

    /**
     * Runs only after updateMemberWeightData has uploaded successfully. The record's weight is in
     * thousandths, so 65300 becomes 65.3 for the sensor history.
     */
    private fun saveUnKnownWeight(
        weightUserInfo:WeightUserInfoEntity,
        unKnownWeightEntity: UnKnownWeightEntity
    ) {
        launchUI {
            request(true) {
                // A null memberId makes this throw inside the request block, so nothing is saved.
                val memberId = weightUserInfo.memberId!!
                mWeightRepository.saveUnKnownWeight(memberId, unKnownWeightEntity.weightId)
            }.collect {
                uiBehaviour.getToastMessage().value = AppGlobals.getString(R.string.my_fat_weight_record_save_success)
                // Keeps every entry except those with the saved weightId, in their original order.
                val tempWeightList: MutableList<UnKnownWeightEntity> = ArrayList();
                for (weightEntity in unKnownWeightDataList) {
                    if (unKnownWeightEntity.weightId != weightEntity.weightId) {
                        tempWeightList.add(weightEntity)
                    }
                }
                unKnownWeightDataList = tempWeightList;
                weightListLiveData.value = unKnownWeightDataList;
                hasUnKnowListChanged.value = true
                //判断是不是绑定 主账户 如果是的更新传感器历史体重记录
                if (weightUserInfo.isMain == 1) {
                    // Nothing is sent to the sensor history if no DataSync service is registered.
                    val dataSync = AppRegistry.getServiceByClass(DataSync::class.java)
                    dataSync?.onSensorUpdate(
                        unKnownWeightEntity.weighingTime,
                        unKnownWeightEntity.weight / 1000.0F
                    )
                }

                //单独 要去更新体重信息
                updateWeightValue2UserInfo(
                    weightUserInfo,
                    unKnownWeightEntity.weight
                )
            }
        }
    }

    /**
     * Depends on initData having set a member with a non-null memberId, or the !! throws inside
     * the request.
     */
    fun clearAllUnKnowWeight() {
        launchUI {
            request() {
                val memberId = mCurrentUserInfo?.memberId!!
                mWeightRepository.deleteAllUnKnownWeight(memberId)
            }.catch {
                handleRequestError(it)
            }.collect {
                uiBehaviour.getToastMessage().value = AppGlobals.getString(R.string.my_fat_weight_delete_success)
                unKnownWeightDataList.clear()
                weightListLiveData.value = unKnownWeightDataList
                hasUnKnowListChanged.value = true
            }
        }
    }

    fun deleteUnKnowWeight(deleteWeightList: List<UnKnownWeightEntity>) {
        launchUI {
            // The IDs are collected before the request so that, after success, the same list
            // filters the local copy.
            val deleteIdList = ArrayList<String>()
            for (weightEntity in deleteWeightList) {
                deleteIdList.add(weightEntity.weightId)
            }
            request {
                mWeightRepository.deleteUnKnownWeight(deleteIdList)
            }.catch {
                handleRequestError(it)
            }.collect {
                uiBehaviour.getToastMessage().value = AppGlobals.getString(R.string.my_fat_weight_delete_success)
                val tempWeightList: MutableList<UnKnownWeightEntity> = ArrayList();
                for (weightEntity in unKnownWeightDataList) {
                    if (!deleteIdList.contains(weightEntity.weightId)) {
                        tempWeightList.add(weightEntity)
                    }
                }
                unKnownWeightDataList = tempWeightList;
                weightListLiveData.value = unKnownWeightDataList;
                hasUnKnowListChanged.value = true
            }
        }
    }

    fun getMemberList() {
        launchUI {
            request(doRequest = {
                mWeightRepository.getWeightMemberList(1)
            }).catch {
                handleRequestError(it)
            }.collect {
                userListLiveData.value = it
                LogUtil.b(TAG, "memberList is $it")
            }
        }
    }
    /**
     * Does nothing for members other than the main one, or when loadUserInfo returns null.
     */
    private fun updateWeightValue2UserInfo(
        weightUserInfo: WeightUserInfoEntity,
        weightValue: Int
    ) {
        //判断绑定主账户 需要去同步记录为最新的
        if (weightUserInfo.isMain == 1) {
            UserSessionManager.getInstance().loadUserInfo()?.apply {
                // Float division keeps the fraction: 65300 / 1000.0F gives "65.3", matching the
                // 65.3 sent to the sensor history.
                weight = (weightValue / 1000.0F).toString()
            }
        }
    }


    /**
     * Parses the record into full body data for the chosen member, uploads it, and only then
     * assigns the record. A missing impedance is sent as 0, while a non-numeric impedance makes
     * toInt throw before any request. For example, a record with weight 65300 and impedance "500"
     * passes 65300.0 and 500 to the parser.
     */
    fun updateMemberWeightData(
        unKnownWeightEntity: UnKnownWeightEntity,
        weightUserInfo: WeightUserInfoEntity
    ) {
        launchUI {
            val weightId = unKnownWeightEntity.weightId
            val weightInt = unKnownWeightEntity.weight.toDouble();
            val impedance = unKnownWeightEntity.impedance
            val memberWeightData = WlWeightParseUtils.getMemberWeightData(
                weightInt,
                (impedance ?: "0").toInt(),
                weightUserInfo
            )
            val weightUploadEntity = WeightUploadEntity(memberWeightData)
            // The weightId is copied onto the upload so that it targets this record.
            weightUploadEntity.apply {
                this.weightId = weightId
            }
            LogUtil.b(TAG, "updateMemberWeightData: $weightUploadEntity")
            request {
                mWeightRepository.updateMemberWeightData(weightUploadEntity)
            }.collect {
                // Starts a separate launch for the save, so the save's outcome does not affect
                // this collect.
                saveUnKnownWeight(weightUserInfo, unKnownWeightEntity)

            }
        }
    }
}
