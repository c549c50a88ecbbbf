/*
 * Backs the weight-member screens: it loads the member list, adds, updates and deletes members,
 * uploads a member photo, and offers a bottom dialog for choosing the photo source. Each operation
 * runs in launchUI, wraps a FatWeightRepository call in request and collects the resulting flow.
 * Results go either to this class's LiveData fields or to uiBehaviour's toast and finish state.
 * Updates and deletes also report the member id to the shared WeightUserInfoLiveData singleton.
 * mUserList is the shared state: getMemberList replaces it, getMemberInfo reads it and
 * deleteWeightMemberFromList shrinks it.
 */
package com.caldatro.haylou.ui.fatweight.vm

import android.app.Application
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import com.brarivia.lib_base.utils.AppGlobals
import com.caldatro.haylou.base.BaseViewModel
import com.caldatro.haylou.databinding.DialogSelectPhotoBinding
import com.caldatro.haylou.ui.fatweight.api.FatWeightRepository
import com.caldatro.haylou.ui.fatweight.data.UploadPicResult
import com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity
import com.caldatro.haylou.ui.fatweight.data.WeightUserStatusEnum
import com.caldatro.haylou.ui.fatweight.data.live.WeightUserInfoLiveData
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.dpIntToPx
import com.brarivia.hayloufun.R

class WeightUserInfoVm(application: Application) : BaseViewModel(application) {

    companion object {
        const val TAG = "WeightUserInfoVm"
    }

    private val mWeightRepository: FatWeightRepository by lazy {
        FatWeightRepository()
    }

    /**
     * userListLiveData is always given this same list object, so an in-place removal is published
     * by setting the same instance again.
     */
    var mUserList: MutableList<WeightUserInfoEntity> = mutableListOf()
    val userListLiveData: MutableLiveData<MutableList<WeightUserInfoEntity>> = MutableLiveData()
    val userStatusChangeLiveData: MutableLiveData<WeightUserStatusEnum> = MutableLiveData()

    val uploadPicLiveData : MutableLiveData<UploadPicResult> = MutableLiveData()

    /**
     * Only the upper bound is checked: with 3 members, position 3 returns null and position 2
     * returns the last member.
     */
    fun getMemberInfo(position: Int): WeightUserInfoEntity? {
        if (position >= mUserList.size) {
            return null
        }
        return mUserList[position]
    }

    // 获取member列表
    fun getMemberList(pageNo: Int) {
        launchUI {
            request { mWeightRepository.getWeightMemberList(pageNo) }.collect {
                // toMutableList copies the collected list, so a later removal does not change the
                // list the repository returned.
                mUserList = it.toMutableList()
                userListLiveData.value = mUserList
                LogUtil.b(TAG, "memberList is $it")
            }
        }
    }

    // 添加
    fun addWeightMember(weightUserInfo: WeightUserInfoEntity) {
        launchUI {
            request { mWeightRepository.addWeightMemberInfo(weightUserInfo) }.collect {
                uiBehaviour.getToastMessage().value = AppGlobals.getString(R.string.my_fat_weight_add_success)
                // The toast is set first and then finishState, ending the screen's action; update
                // and delete end with the same pair.
                uiBehaviour.finishState.value = null
            }
        }
    }

    /**
     * 更新用户信息
     */
    fun updateWeightMember(weightUserInfo: WeightUserInfoEntity) {
        launchUI {
            request {
                mWeightRepository.updateWeightMemberInfo(weightUserInfo)
            }.collect {
                uiBehaviour.getToastMessage().value = AppGlobals.getString(R.string.my_fat_weight_save_success)
                uiBehaviour.finishState.value = null
                // Broadcasts UPDATE with the member id through the singleton, so code observing
                // it, not only this ViewModel's observers, learns of the change.
                WeightUserInfoLiveData.instance
                    .setUserInfoChanged(WeightUserStatusEnum.UPDATE, weightUserInfo.memberId)
            }
        }
    }

    /**
     * 删除用户
     */
    fun deleteWeightMember(userInfoEntity: WeightUserInfoEntity) {
        launchUI {
            val memberId = userInfoEntity.memberId
            // TextUtils.isEmpty is true for null or "", so the coroutine ends without a request or
            // toast, and memberId is non-null at the !! below.
            if (TextUtils.isEmpty(memberId)) {
                return@launchUI
            }
            request { mWeightRepository.deleteWeightMember(memberId!!) }.collect {
                uiBehaviour.getToastMessage().value = AppGlobals.getString(R.string.my_fat_weight_delete_success)
                uiBehaviour.finishState.value = null
                WeightUserInfoLiveData.instance
                    .setUserInfoChanged(WeightUserStatusEnum.DELETE , memberId)
            }
        }
    }

    /**
     * 删除用户
     */
    fun deleteWeightMemberFromList(userInfoEntity: WeightUserInfoEntity) {
        // Unlike deleteWeightMember, this does not set finishState; it reports DELETE through
        // userStatusChangeLiveData and updates the shown list in place.
        launchUI {
            val memberId = userInfoEntity.memberId
            if (TextUtils.isEmpty(memberId)) {
                return@launchUI
            }
            request { mWeightRepository.deleteWeightMember(memberId!!) }.collect {
                uiBehaviour.getToastMessage().value = AppGlobals.getString(R.string.my_fat_weight_delete_success)
                userStatusChangeLiveData.value = WeightUserStatusEnum.DELETE
                // remove deletes the first element equal to the given entity; if none matches, the
                // list is unchanged but is still re-published.
                mUserList.remove(userInfoEntity)
                userListLiveData.value = mUserList
                WeightUserInfoLiveData.instance
                    .setUserInfoChanged(WeightUserStatusEnum.DELETE , userInfoEntity.memberId)
            }
        }
    }

    fun uploadWeightUserPhoto(filePath : String){
        launchUI {
            // Only this call passes needShowLoadingDialog = true.
            request(needShowLoadingDialog = true , doRequest = {
                mWeightRepository.uploadPhoto(filePath)
            }).collect {
                LogUtil.b(TAG, "uploadPicResult is $it")
                // The upload result is passed on unchanged; observers must inspect it themselves.
                uploadPicLiveData.value = it
            }
        }
    }

    /**
     * Receives 0 for photo, 1 for album and 2 for cancel, before the dialog is dismissed; if null,
     * any tap only dismisses.
     */
    var dialogSelectListener: ((Int) -> Unit)? = null

    /**
     * lazy creates the dialog once on first access and reuses that instance afterwards.
     */
    val selectPhotoDialog: BaseDialogFragment<DialogSelectPhotoBinding> by lazy {
        BaseDialogFragment(
            R.layout.dialog_select_photo,
            cancelable = true,
            {
                // full-width dialog anchored to the bottom of the screen
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
                // The height is 215 dp converted to pixels for the current screen density.
                height = dpIntToPx(215).toInt()
            },
            viewCreatedAction = { dialog ->
                photoView.setOnClickListener {
                    dialogSelectListener?.invoke(0)
                    dialog.dismiss()
                }
                albumView.setOnClickListener {
                    dialogSelectListener?.invoke(1)
                    dialog.dismiss()
                }
                cancelView.setOnClickListener {
                    dialogSelectListener?.invoke(2)
                    dialog.dismiss()
                }
            })
    }
}
