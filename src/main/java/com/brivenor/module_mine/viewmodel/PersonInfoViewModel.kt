/*
 * Loads, updates and uploads the user's profile data and publishes the results through state live
 * data for the screen to observe. An update is sent to the connected watch first and then to the
 * server, or straight to the server when no watch connection is ready. A successful server update
 * triggers getUserInfo again, so userInfoLiveData ends up with the profile as the server stored
 * it. An upload wraps the file at a given path in a multipart part and posts the response to
 * uploadPicLiveData.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import android.util.Log
import com.brivenor.module_mine.bean.ResponseUploadPic
import com.brivenor.module_mine.repository.MineRepository
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.lib_common.bean.UserInfoBean
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData
import java.io.File
import kotlinx.coroutines.flow.catch
import applog.AppLogConfig
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

open class PersonInfoViewModel(application: Application) : BaseViewModel(application) {

    val repository by lazy { MineRepository() }

    val uploadPathLiveData = StateLiveData<String>()

    val uploadPicLiveData = StateLiveData<ResponseUploadPic>()

    val userInfoLiveData = StateLiveData<UserInfoBean?>()

    fun getUserInfo() {
        launchWithLoading(false, false, {
            repository.getUserInfo()
        }, {
            val data = it.data
            // The screen's observer saves the bean into the session (PersonalInfoActivity.saveUserInfo).
            userInfoLiveData.postSuccess(data)
        }, null)
    }

    fun updateUserInfo(userInfo: UserInfo) {
        launchUI {
            // On the watch path the server update is reached only from collect, so an error
            // handled by catch below ends the chain without calling the server.
            if (isWatchConnectionReady()) {
                //蓝牙连接了，先更新手表数据，再更新服务器数据
                requestWhenConnected(true) {
                    val params = DeviceModelHelper.buildDeviceParams(userInfo)
                    Log.d(tag, params.toString())
                    getWatchControlHelper()?.setUserInfoToWatch(params)
                }.catch {
                    it.printStackTrace()
                }.collect {
                    //同步服务器
                    AppLogConfig.Logger2.d(tag, "updateUserInfoToWatch success")
                    // Runs once for each value the connected request emits, sending the same
                    // profile to the server each time.
                    updateUserInfoToServer(userInfo)
                }
            } else {
                //蓝牙没连接，直接更新服务器数据
                updateUserInfoToServer(userInfo)
            }
        }

    }

    private fun updateUserInfoToServer(userInfo: UserInfo) {
        // Maps UserInfo fields to the server's keys; weight is sent under currentWeight, and every
        // other key matches its field name.
        val params = hashMapOf<String, Any>()
        params["nickName"] = userInfo.nickName
        params["avatar"] = userInfo.avatar
        params["sex"] = userInfo.sex
        params["age"] = userInfo.age
        params["stature"] = userInfo.stature
        params["currentWeight"] = userInfo.weight
        params["stepTarget"] = userInfo.stepTarget
        params["kcalTarget"] = userInfo.kcalTarget
        params["sportTimeTarget"] = userInfo.sportTimeTarget
        params["distanceTarget"] = userInfo.distanceTarget
        params["birth"] = userInfo.birth
        launchWithLoading(true, false, {
            repository.updateUserInfo(params)
        }, {
            // Re-fetches rather than posting the local values, so observers of userInfoLiveData
            // receive what the server returns after the save.
            getUserInfo()
        }, null)
    }

    fun uploadFile(path: String) {
        val file = File(path)
        val requestFile: RequestBody =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        // The form field is named file and carries the local file's own name; OkHttp reads the
        // file contents when the request body is written.
        val part: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestFile)
        launchWithLoading(false, false, {
            repository.uploadFile(part)
        }, {
            uploadPicLiveData.postSuccess(it.data)
        }, null)
    }
}
