/*
 * Drives linking and unlinking a Strava partner account and reading its authority state. Each
 * operation hands a MineRepository call to the inherited launchWithLoading, together with a result
 * lambda and a fallback lambda. The status query caches its result in authorityStatus before
 * passing it to the caller.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.navigation.compose.m
import com.brivenor.module_mine.repository.MineRepository
import com.brivenor.module_mine.ui.activity.ActivityCallback
import com.caldatro.lib_common.bean.PartnerAuthorityInfo
import com.caldatro.lib_common.bean.PartnerAuthorityStatus
import com.brarivia.lib_base.base.BaseViewModel

class StravaConnectViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first use, so a view model that never makes a request never builds the
     * repository.
     */
    val repository by lazy { MineRepository() }

    /**
     * OAuth authorization request that asks Strava for a code, forces the approval prompt every
     * time, and requests activity write plus read scopes.
     */
    val authorizeUrl =
        "https://www.strava.com/api/v3/oauth/authorize?client_id=YOUR_CLIENT_ID&redirect_uri=com.example.app%3A%2F%2Fapp.example&response_type=code&approval_prompt=force&scope=activity:write,read,read_all"

    val authorityStatus = MutableLiveData<PartnerAuthorityStatus>()

    /**
     * 绑定 Strava
     */
    fun bindStrava(info: PartnerAuthorityInfo, activity: (Boolean) -> Unit) {
        launchWithLoading(
            true,
            false,
            { repository.uploadPartnerAuthorityInfo(info) },
            { m(activity, 2)(it) },
            { ActivityCallback(activity, 1)(it) }
        )
    }

    /**
     * 解绑 Strava
     */
    fun unbind(info: PartnerAuthorityInfo, activity: (Boolean) -> Unit) {
        launchWithLoading(
            true,
            false,
            { repository.unlinkPartner(info) },
            { m(activity, 2)(it) },
            { ActivityCallback(activity, 1)(it) }
        )
    }

    /**
     * 查询授权状态
     */
    fun syncDeviceBindState(callback: (PartnerAuthorityStatus?) -> Unit) {
        launchWithLoading(
            true,
            false,
            { repository.getPartnerAuthorityInfo() },
            {
                // Stored before the callback runs, so observers of authorityStatus and the caller
                // see the same value.
                authorityStatus.value = it.data
                callback(it.data)
            },
            {
                callback(null)
            }
        )
    }
}
