/*
 * Checks the server for a newer app release and offers it to the user. checkAppVersion sends the
 * branch and version parameters through launchWithLoading. It compares the returned versionNo with
 * the installed version name using isNewerVersion and stores the result in updateAvailable. When
 * the server version is newer, a CommonDialog shows the release note, and its confirm action
 * passes the package data to UpdateAppUtils. hasNewVersion is set when that dialog is shown and
 * cleared when it is dismissed.
 */
package com.caldatro.lib_common.update

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.net.CommonRepository
import com.caldatro.lib_common.utils.AppConfig
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.ext.showToastWithDuration

open class UpdateViewModel(application: Application) : BaseViewModel(application) {

    private val commonRepository by lazy { CommonRepository() }

    var hasNewVersion = false

    /**
     * 更新是否可用
     */
    val updateAvailable = MutableLiveData<Boolean>()


    companion object {

        fun checkAppVersion(model: UpdateViewModel, context: Context, showLatestToast: Boolean = false) {

            model.launchWithLoading(showLatestToast, hasTimeout = false, {

                val buildParam = mutableMapOf<String, String>()
                // A versionBranch of NONE falls back to the region default, which is ANDROID_HK
                // when isHongKong is set and ANDROID_CN otherwise; any other value is sent as it
                // is.
                buildParam["versionBranch"] = if (AppConfig.isHongKong)
                    (if (AppConfig.versionBranch == "NONE") "ANDROID_HK" else AppConfig.versionBranch)
                else
                    (if (AppConfig.versionBranch == "NONE") "ANDROID_CN" else AppConfig.versionBranch)
                // Cuts the name at the first underscore, so 2.3.1_debug is sent as 2.3.1.
                buildParam["versionNo"] = AppUtils.getAppVersionName().substringBefore("_")

                model.commonRepository.checkAppVersion(buildParam)
            }, { lsResponse ->

                model.updateAvailable.value = if (lsResponse.isSuccess) isNewerVersion(lsResponse.data?.versionNo, AppUtils.getAppVersionName()) else false
                // A failed response leaves updateAvailable false. With showLatestToast set, any
                // false result shows the up-to-date toast instead of a dialog.
                if (showLatestToast && model.updateAvailable.value == false) {
                    model.getString2(R.string.common_app_version_latest).showToastWithDuration(true)
                } else if (isNewerVersion(
                        lsResponse.data?.versionNo,
                        AppUtils.getAppVersionName().substringBefore("_")
                    )
                ) {
                    model.hasNewVersion = true
                    CommonDialog(
                        context,
                        context.getString(R.string.common_app_new_version),
                        lsResponse.data?.otaNote ?: "",
                        context.getString(R.string.common_app_update_now),
                        context.getString(R.string.common_cancel),
                        {
                            // Fills the UpdateAppUtils builder with the server version name,
                            // package URL, version code (0 when absent) and release note; the
                            // title is AppUpdate- plus the version, e.g. AppUpdate-2.4.0.
                            UpdateAppUtils.from(context).serverVersionName(lsResponse.data?.versionNo).httpPost().apkUrl(lsResponse.data?.pkgUrl).serverVersionCode(lsResponse.data?.verCode ?: 0).title("AppUpdate-" + lsResponse.data?.versionNo).updateInfo(lsResponse.data?.otaNote)
                            // The if/else is an expression, and update() runs on whichever
                            // branch's result; an isForce of 1 turns the install activity off, and
                            // the progress bar is on either way.
                            if (lsResponse.data?.isForce != "1") {
                                UpdateAppUtils.from(context).showInstallActivity(true).showProgressBar(true)
                            } else {
                                UpdateAppUtils.from(context).showInstallActivity(false).showProgressBar(true)
                            }.update()
                        },
                        null,
                        0,
                        0,
                        lsResponse.data?.isForce == "1",
                        lsResponse.data?.isForce != "1",
                        lsResponse.data?.isForce != "1",
                        lsResponse.data?.isForce != "1").also { it.setOnDismissListener {
                        model.hasNewVersion = false
                    } }.show()
                }
            }, null)
        }

        /*
判断服务器上最新版本是否高于本地版本
*/
fun isNewerVersion(
        serVer: String?,
        curVer: String
    ): Boolean {
        // A segment that is not an integer, such as the a in 1.2.a, makes toInt throw, and the
        // catch turns that into false.
        return try {
            if (serVer.isNullOrEmpty()) {
                return false
            }

            // Every v or V and everything from the first underscore are removed before splitting
            // on dots, so v1.2.10_beta becomes 1, 2 and 10.
            val serverArray = serVer.replace("v", "", ignoreCase = true).substringBefore("_").split(".")
            val curVerArray = curVer.replace("v", "", ignoreCase = true).substringBefore("_").split(".")
            if (serverArray.size > curVerArray.size) {
                for (i in curVerArray.indices) {
                    if (serverArray[i].toInt() > curVerArray[i].toInt()) {
                        return true
                    } else if (serverArray[i].toInt() < curVerArray[i].toInt()) {
                        return false
                    }
                }
                true
            } else {
                // Equal shared segments mean not newer here, so 1.2.3 against 1.2.3 gives false;
                // segments compare as numbers, so 1.2.10 against 1.2.9 gives true.
                if (serverArray.size <= curVerArray.size) {
                    for (i in serverArray.indices) {
                        if (serverArray[i].toInt() > curVerArray[i].toInt()) {
                            return true
                        } else if (serverArray[i].toInt() < curVerArray[i].toInt()) {
                            return false
                        }
                    }
                    false
                } else {
                    false
                }
            }
        } catch (ex: Exception) {
            false
        }
    }
    }
}
