package com.brivenor.module_mine.ui.activity

import app.error.AlertHandler
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.chat.lib.QwResultUtils
import com.qw.lib.data.ErrorCode
import com.brivenor.module_mine.ui.fragment.MineFragment
import com.brivenor.module_mine.viewmodel.ChangePwdViewModel
import com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_service.bean.SportRecordTotal
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.dial.dynamic.WidgetSelectorView
import com.caldatro.module_device.dial.ui.DialDiyFragment
import com.caldatro.module_device.entity.MusicEntity
import com.caldatro.module_device.search.activity.DeviceGroupActivity
import com.caldatro.module_device.setting.activity.AddMusicActivity
import com.caldatro.module_device.setting.activity.ToDoListActivity
import com.caldatro.module_home.view.fragment.MaxMetDetailsDayFragment
import com.caldatro.module_home.view.fragment.StepDetailsMonthFragment
import com.caldatro.module_home.viewmodel.ConsumeViewModel
import com.caldatro.module_home.viewmodel.StepViewModel
import com.caldatro.module_login.bean.UploadPicBean
import com.caldatro.module_login.view.activity.LoginActivity
import com.caldatro.module_login.view.activity.PersonalInfoPhotoActivity
import com.theartofdev.edmodo.cropper.CropImageView
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.protocol.data.bean.WatchFaceInfo
import java.io.File
import kotlin.jvm.functions.Function1

/**
 * One Function1 type shared by many call sites. The tag picks the branch, and both target and
 * argument must have the types that branch casts to, or a ClassCastException is thrown.
 */
class DispatchingCallback(
    val target: Any,
    val tag: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Only tags 0 to 14 are matched explicitly. Any other tag runs the ErrorCode branch, so a
        // wrong tag fails there instead of being ignored.
        when (tag) {
            0 -> {
                val p0 = p1 as String
                return AccountAndSecurityActivity.onAccountResult(target as AccountAndSecurityActivity, p0)
            }
            1 -> {
                val fragment = target as MineFragment
                val p0 = p1 as Boolean
                // The refresh runs only on true; false leaves the shown data as it is.
                if (p0) {
                    fragment.refreshData(1)
                }
                return Unit
            }
            2 -> {
                val model = target as ChangePwdViewModel
                val response = p1 as ApiLsResponse
                model.responseLiveData.value = response
                return Unit
            }
            3 -> {
                val fragment = target as SportNewFragment
                // A null record leaves the fragment's previous distances untouched instead of
                // clearing them.
                val total = p1 as SportRecordTotal?
                if (total != null) {
                    fragment.totalDistance = total.totalDistance
                    fragment.maxDistance = total.maxDistance
                }
                return Unit
            }
            4 -> {
                val p0 = p1 as Int
                return WidgetSelectorView.onColorSelected(target as WidgetSelectorView, p0)
            }
            5 -> {
                val fragment = target as DialDiyFragment
                val filePath = p1 as String
                // The authority is the package name plus ".provider". A different authority, or a
                // file outside the provider's configured paths, makes getUriForFile throw.
                val uriForFile: Uri = FileProvider.getUriForFile(
                    fragment.requireContext(),
                    fragment.requireContext().packageName + ".provider",
                    File(filePath)
                )
                // The crop size comes from the current watch face's width and height, so the
                // cropped picture matches that face.
                val info: WatchFaceInfo = fragment.dialViewModel().watchFaceInfo()
                val height = info.height
                val width = info.width
                // Type 0 is a round watch face, everything else is cropped as a rectangle
                val shape = if (info.type == 0) CropImageView.CropShape.OVAL else CropImageView.CropShape.RECTANGLE
                // The fragment must be hosted by HostActivity, or the cast below throws.
                val activity: FragmentActivity = fragment.requireActivity()
                (activity as HostActivity).doStartCropPhoto(uriForFile, width, height, shape)
                return Unit
            }
            6 -> {
                val p0 = p1 as StateLiveData.Callbacks
                return DeviceGroupActivity.observeState(target as DeviceGroupActivity, p0)
            }
            7 -> {
                val p0 = p1 as MusicEntity
                return AddMusicActivity.onItemStatusToggled(target as AddMusicActivity, p0)
            }
            8 -> {
                val p0 = p1 as List<*>
                return (target as ToDoListActivity).onTodoListChanged(p0)
            }
            9 -> {
                val fragment = target as MaxMetDetailsDayFragment
                val p0 = p1 as List<*>
                fragment.showData(p0)
                return Unit
            }
            10 -> {
                val fragment = target as StepDetailsMonthFragment
                val callbacks = p1 as StateLiveData.Callbacks
                // This only assigns onSuccess. Nothing is loaded or shown until the observed state
                // reports success.
                callbacks.onSuccess = androidx.room.j(fragment, 11)
                return Unit
            }
            11 -> {
                val model = target as ConsumeViewModel
                val response = p1 as ApiLsResponse
                model.responseLiveData.value = response
                LogUtil.debug(model.logTag, "getConsumeDayData \u7f51\u7edc" + response.data)
                return Unit
            }
            12 -> {
                val model = target as StepViewModel
                val response = p1 as ApiLsResponse
                model.responseLiveData.value = response
                LogUtil.debug(model.logTag, "getStepDayData \u7f51\u7edc" + response.data)
                return Unit
            }
            13 -> {
                val p0 = p1 as Throwable
                return LoginActivity.onAppDomainError(target as AlertHandler, p0)
            }
            14 -> {
                val p0 = p1 as AlertHandler
                return PersonalInfoPhotoActivity.forwardUploadPhotoCollect(target as UploadPicBean, p0)
            }
            else -> {
                // Default branch: here the target is itself a Function1, passed to handleResult
                // together with the error code.
                val p0 = p1 as ErrorCode
                return QwResultUtils.handleResult(target as Function1<Any?, Any?>, p0)
            }
        }
    }

}
