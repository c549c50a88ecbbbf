/*
 * Links the bound device to a WeChat mini program for sport data syncing. The activity must call
 * initWeChatApi first, because every mini program launch goes through weChatApi.
 * syncDeviceBindState asks the repository whether the device is registered, stores the answer in
 * deviceRegistered and, when it is registered, fetches a ticket and opens the delete page.
 * syncDevice branches on that stored flag. A registered device gets a ticket and opens the
 * discover page. Otherwise registerDevice first checks the device model against the supported
 * list, then fetches a ticket and launches the same page.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivenor.module_mine.bean.DeviceCodeModel
import com.brivenor.module_mine.bean.DeviceTicketResp
import com.brivenor.module_mine.repository.MineRepository
import com.brivenor.module_mine.ui.activity.SyncSportToWechatActivity
import com.caldatro.haylou.utils.getWechatDeviceInfo
import com.caldatro.lib_common.bean.WechatDeviceInfo
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.ext.showToastRes
import com.brarivia.lib_base.ext.showToastWithDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rf.LogExporter

class SyncSportToWechatViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first access, so no repository exists until a request is made.
     */
    private val repository: Lazy<MineRepository> = lazy { MineRepository() }


    /**
     * Network or parse exceptions propagate to the caller, and registerDevice catches them.
     */
    private suspend fun getDeviceList() = repository.value.getSupportDeviceList().data


    /**
     * Any sendReq before initWeChatApi throws UninitializedPropertyAccessException.
     */
    lateinit var weChatApi: IWXAPI
    val appId = "YOUR_WECHAT_APP_ID"
    /**
     * Starts false, so syncDevice takes the registration path until syncDeviceBindState posts
     * true. postValue is applied later on the main thread, so an immediate read can still see the
     * old value.
     */
    val deviceRegistered = MutableLiveData(false)
    val discoverPagePath = "pages/discover-new/discover-new?from=wxsport&&ticket="
    val deletePagePath = "pages/delete-devices/delete-devices?sdkIdList="
    val miniProgramId = "YOUR_MINI_PROGRAM_ORIGINAL_ID"

    private var deviceInfo: WechatDeviceInfo? = null
    /**
     * Only a non-null result is cached, so a null lookup is retried on the next call.
     */
    fun getDeviceInfo(): WechatDeviceInfo? {

        if (deviceInfo == null){
            deviceInfo = getWechatDeviceInfo()
        }

        return deviceInfo
    }


    fun syncDevice(){

        // Comparing with true treats a null value like false.
        if (deviceRegistered.value==true){
            getDeviceTicket {
                // A null ticket becomes an empty string, leaving the path ending in "ticket=".
                openMiniProgram(it.iLinkDeviceTicket.orEmpty())
            }

        }else{
            viewModelScope.launch {
                registerDevice()
            }

        }

    }

     fun initWeChatApi(activity:SyncSportToWechatActivity){
         weChatApi =  WXAPIFactory.createWXAPI(activity.applicationContext, appId, true)
         weChatApi.registerApp(appId)

     }


    fun syncDeviceBindState(showRegisterView:Boolean) =
        launchUI(false, showRegisterView, Dispatchers.IO, {
            if (getDeviceInfo()==null){
                showToastRes(R.string.ble_unbound_device)
                return@launchUI
            }else{
                launchWithLoading(true, false, {
                    // getDeviceInfo has just returned non-null and stored it in deviceInfo, so the
                    // assertion holds.
                    repository.value.isDeviceRegister(deviceInfo!!)
                },{data->
                    deviceRegistered.postValue(data.data)
                    if (data.data==true){
                        getDeviceTicket { deviceTicket ->
                            openDeletePage(deviceTicket.iLinkImSdkId.toString())

                        }

                    }else{
                        showToastRes(R.string.mine_no_bind_wechat_device)
                    }

                },{
                    // A failed request shows the same toast as an unregistered device.
                    showToastRes(R.string.mine_no_bind_wechat_device)
                })
            }
        })





    /**
     * The callback runs only when the response carries non-null data. The failure handler is
     * empty, so a failed ticket request gives no feedback here.
     */
    private fun getDeviceTicket(callback: (DeviceTicketResp) -> Unit) =
        launchUI(false, true, Dispatchers.IO, {

            if (getDeviceInfo()==null){
                showToastWithDuration("getDeviceInfo error", true)
                return@launchUI
            }else{
                launchWithLoading(true, false, {
                    repository.value.getDeviceTicket(deviceInfo!!)
                }, {data->
                    data.data?.let { callback.invoke(it) }
                }, {
                })
            }

        })



    private  suspend fun registerDevice(){
        var list :List<DeviceCodeModel>?= null
        try {
             list = getDeviceList()
        }catch (e:Exception){ list=null}
        // A failed request gives no list; the repository has already reported its error.
        if (list == null) return
        LogExporter.writeLog("当前deviceInfo $deviceInfo  支持的设备列表 $list", 4)

        // The first supported entry whose deviceModel equals the bound device's model is used.
        // Missing device info also yields null, which shows the unsupported toast.
        val itemDeviceCode  =  getDeviceInfo()?.let { info -> list?.firstOrNull { it.deviceModel == info.deviceModel } }
        if (itemDeviceCode==null){
            showToastWithDuration(getString(R.string.mine_device_nonsupport_wechat),true)
        }else{
            getDeviceTicket {
                registerDeviceToWeChat(it.iLinkDeviceTicket.orEmpty())

            }

        }

    }





    private fun registerDeviceToWeChat(ticket:String){
        // For example, ticket "abc" gives discoverPagePath followed directly by "abc", with no
        // encoding.
        val url = discoverPagePath + ticket
        val req = WXLaunchMiniProgram.Req().apply {
            userName = miniProgramId
            path = url
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        }
        weChatApi.sendReq(req)

    }



    /**
     * The id list is appended to deletePagePath verbatim.
     */
    private fun openDeletePage(sdkIdList: String) {
        val req = WXLaunchMiniProgram.Req().apply {
            userName = miniProgramId // 小程序原始id
            path = deletePagePath + sdkIdList
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        }
        weChatApi.sendReq(req)
    }

    /**
     * Builds the same request as registerDeviceToWeChat, for an already registered device.
     */
    private fun openMiniProgram(ticket:String){
        val url =  discoverPagePath + ticket
        val req  = WXLaunchMiniProgram.Req().apply {
            userName = miniProgramId // 小程序原始id
            path = url
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        }
        weChatApi.sendReq(req)
    }


}
