/*
 * Builds the list of phone apps whose notifications can be forwarded to the bound watch, and
 * stores their on/off state per device address. getInstalledAppList and getCommonInstalledAppList
 * run on the IO dispatcher. They read the stored switched-on packages through getSwitchOnAppList,
 * which also posts the master switch state. formatNotificationAppList then marks each launcher app
 * and sortAppList orders the list before it is posted to appListLiveData. Toggling an app or the
 * master switch rewrites the MsgNotifyTable row for the device address and posts
 * MsgNotifyChangeEvent. Other methods ask NotificationHandler for notification access and send the
 * flash-notification setting to the watch.
 */
package com.caldatro.haylou.ui.device.vm

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Telephony
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData

import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.base.BaseViewModel
import com.caldatro.haylou.bean.AppInfo
import com.caldatro.haylou.event.MsgNotifyChangeEvent
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.utils.AppUtils2
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.ResourceUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.updateWatchConfig
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_room.table.MsgNotifyAppItem
import com.caldatro.lib_room.table.MsgNotifyTable

import constants.NotificationConstant

import app.device.AppRegistry
import app.device.IntentResult
import app.device.NotificationHandler

import rf.LogExporter

import com.brarivia.hayloufun.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch

import org.greenrobot.eventbus.EventBus

class NotificationSettingVm(application: Application) : BaseViewModel(application) {

    /**
     * Holds the ordered list shown to the user; switchAppNotification flips switchOn on elements
     * of this same list object and then sets it again.
     */
    val appListLiveData = MutableLiveData<List<AppInfo>>()
    /**
     * Written with postValue from the background read in getSwitchOnAppList and with value from
     * changeMasterSwitchState, so both threads feed it.
     */
    val masterSwitchStateLiveData = MutableLiveData<Boolean>()

    private fun formatNotificationAppList(
        installedAppList: MutableList<AppInfo>,
        switchOnAppList: MutableList<String>
    ): List<AppInfo> {
        // switchOn is recomputed purely from membership, so an app whose package is not in the
        // stored list ends up off whatever its previous state was.
        installedAppList.forEach {
            it.switchOn = switchOnAppList.contains(it.packageName)

            // SMS apps are forced off when isSmsPermission reports no permission, overriding the
            // stored state.
            if (isSmsApp(it)) {
                if (!isSmsPermission()) {
                    LogExporter.writeLog("无短信权限", 4)
                    it.switchOn = false
                }
            }
        }
        return sortAppList(installedAppList)
    }

    /**
     * 短信包名
     */
    private fun getSmsPkgName(): String {
        // A null default SMS package makes the !! throw, so both a null result and any failure
        // fall through to the smsto: lookup below.
        return try {
            Telephony.Sms.getDefaultSmsPackage(HyApplication.getContext())!!
        } catch (e: Exception) {
            // Asks the package manager which activity handles a plain smsto: send intent; with no
            // match or no activityInfo the fixed "com.android.mms" name is returned.
            val uri = Uri.parse("smsto:")
            val intent = Intent(Intent.ACTION_SENDTO, uri)
            val resolveInfo = HyApplication.getContext().packageManager
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (resolveInfo != null) {
                resolveInfo.activityInfo?.packageName ?: "com.android.mms"
            } else {
                "com.android.mms"
            }
        }
    }

    private fun getSwitchOnAppList(): MutableList<String> {
        // Without a service or bound device the fixed key "12345" is used, so reads and writes
        // stay consistent with saveNotificationState and changeMasterSwitchState, which use the
        // same fallback.
        val devAddress = if (HyApplication.mApp.watchBleComService != null) {
            HyApplication.mApp.watchBleComService?.getmWatchBleControl()?.boundedDevice?.address ?: "12345"
        } else {
            "12345"
        }
        val msgNotifyData =
            AppDatabase.getDatabase().msgNotifyDao().getDataByMac(devAddress)
        // Posted before the null check, so a device with no stored row reports the master switch
        // as off.
        masterSwitchStateLiveData.postValue(msgNotifyData != null && msgNotifyData.enable == 1)
        if (msgNotifyData == null) {
            return mutableListOf()
        }
        val pkgList = mutableListOf<String>()
        if (!msgNotifyData.items.isNullOrEmpty()) {
            // Only items stored with open == 1 count as switched on.
            pkgList.addAll(msgNotifyData.items!!.filter { it.open == 1 }.map { it.packageName })
        }
        if (!msgNotifyData.othersOpen.isNullOrEmpty()) {
            // othersOpen packages are appended without filtering; a duplicate package does no harm
            // because callers only test membership with contains.
            pkgList.addAll(msgNotifyData.othersOpen!!)
        }
        return pkgList
    }

    /**
     * Orders switched-on apps before switched-off ones. Within each group, known platforms come
     * first in a fixed order, then the remaining apps by appName.
     */
    private fun sortAppList(installedAppList: MutableList<AppInfo>): List<AppInfo> {
        val switchOnList = installedAppList.filter { it.switchOn }.toMutableList()
        if (switchOnList.size > 1) {
            // compareValues uses String's case-sensitive natural order, so "Zalo" sorts before
            // "apple".
            switchOnList.sortWith { o1, o2 ->
                compareValues(
                    o1.appName, o2.appName
                )
            }
        }
        val switchOffList = installedAppList.filter { !it.switchOn }.toMutableList()
        if (switchOffList.size > 1) {
            switchOffList.sortWith { o1, o2 ->
                compareValues(
                    o1.appName, o2.appName
                )
            }
        }
        val tempList = mutableListOf<AppInfo>()
        // The isHongKong flag puts foreign platforms ahead of Chinese ones; otherwise Chinese
        // platforms lead. Each transfer call removes the app from the group list, so the addAll
        // that follows adds only the remaining apps.
        if (AppConfig.isHongKong) {
            transferForeignPlatform(switchOnList, tempList)
            transferCnPlatform(switchOnList, tempList)
            tempList.addAll(switchOnList)

            transferForeignPlatform(switchOffList, tempList)
            transferCnPlatform(switchOffList, tempList)
            tempList.addAll(switchOffList)
        } else {
            transferCnPlatform(switchOnList, tempList)
            transferForeignPlatform(switchOnList, tempList)
            tempList.addAll(switchOnList)

            transferCnPlatform(switchOffList, tempList)
            transferForeignPlatform(switchOffList, tempList)
            tempList.addAll(switchOffList)
        }
        return tempList
    }

    /**
     * 调整国内平台播报顺序
     */
    private fun transferCnPlatform(
        switchOnAppList: MutableList<AppInfo>,
        list: MutableList<AppInfo>
    ) {
        // Call order fixes the result order: WeChat, QQ, SMS, then calendar. Each call also
        // assigns the given id, e.g. WeChat gets 2. Matching is by substring too, so "calendar"
        // takes the first app whose package contains it, such as com.android.calendar.
        transferElement(switchOnAppList, list, "com.tencent.mm", 2)
        transferElement(switchOnAppList, list, NotificationConstant.Pkg.QQ, 1)
        // getSmsPkgName is evaluated on every call, so one sort queries the SMS package twice,
        // once per group.
        transferElement(switchOnAppList, list, getSmsPkgName(), 3)
        transferElement(switchOnAppList, list, "calendar", 101)
    }

    /**
     * 调整国外平台播报顺序
     */
    private fun transferForeignPlatform(
        switchOnAppList: MutableList<AppInfo>,
        list: MutableList<AppInfo>
    ) {
        // Same mechanism as transferCnPlatform: list order sets display order and each match
        // receives the listed id.
        transferElement(switchOnAppList, list, "com.facebook.katana", 5)
        transferElement(switchOnAppList, list, "com.twitter.android", 6)
        transferElement(switchOnAppList, list, "com.whatsapp", 7)
        transferElement(switchOnAppList, list, NotificationConstant.Pkg.SKYPE, 8)
        transferElement(switchOnAppList, list, "com.facebook.orca", 9)
        transferElement(switchOnAppList, list, NotificationConstant.Pkg.LINE, 11)
        transferElement(switchOnAppList, list, "com.linkedin.android", 12)
        transferElement(switchOnAppList, list, "com.instagram.android", 13)
        transferElement(switchOnAppList, list, "com.viber.voip", 14)
        transferElement(switchOnAppList, list, "com.kakao.talk", 15)
        transferElement(switchOnAppList, list, "com.vkontakte.android", 16)
    }

    fun getCommonInstalledAppList() {
        launchUI(context = Dispatchers.IO) {
            showLoading()
            // Used as the set of packages to keep, not to hide: only launcher apps listed here, or
            // whose package contains "calendar", reach the screen.
            val hideSystemApp = arrayListOf<String>()
            // 短信应用
            hideSystemApp.add("com.android.mms")// 默认短信
            hideSystemApp.add("com.oneplus.mms")// 一加短信
            hideSystemApp.add("com.sonyericsson.conversations")// 索尼短信
            hideSystemApp.add("com.google.android.apps.messaging")// google短信
            // 腾讯 qq
            hideSystemApp.add("com.tencent.mobileqq")
            hideSystemApp.add("com.tencent.qqlite")
            // 微信
            hideSystemApp.add("com.tencent.mm")
            // facebook
            hideSystemApp.add("com.facebook.katana")
            // 推特
            hideSystemApp.add("com.twitter.android")
            // 领英
            hideSystemApp.add("com.linkedin.android")
            // 照片墙
            hideSystemApp.add("com.instagram.android")
            // Pinterest-旅游景点和菜谱
            hideSystemApp.add("com.pinterest.twa")
            hideSystemApp.add("com.whatsapp")
            hideSystemApp.add("jp.naver.line.android")
            hideSystemApp.add("line.android")
            hideSystemApp.add("com.kakao.talk")
            hideSystemApp.add("com.skype")
            hideSystemApp.add("com.skype.raider")
            hideSystemApp.add("com.skype.insiders")
            hideSystemApp.add("com.facebook.orca")
            hideSystemApp.add("com.viber.voip")
            hideSystemApp.add("com.vkontakte.android")
            hideSystemApp.add("com.samsung.android.calendar")
            hideSystemApp.add("com.android.calendar")
            // Read before the app list so the master switch state is posted even while the
            // launcher query is still running.
            val switchOnAppList = getSwitchOnAppList()
            val listInstalledApp = AppUtils2.getLauncherApps().filter {
                hideSystemApp.contains(it.packageName) || it.packageName.contains("calendar")
            }.toMutableList()
            val infoList =
                formatNotificationAppList(listInstalledApp, switchOnAppList)
            appListLiveData.postValue(infoList)
            stopLoading()
        }
    }

    fun getInstalledAppList() {
        // Same pipeline as getCommonInstalledAppList but over every launcher app, with no package
        // filter.
        launchUI(context = Dispatchers.IO) {
            showLoading()
            val switchOnAppList = getSwitchOnAppList()
            val listInstalledApp = AppUtils2.getLauncherApps()
            val infoList = formatNotificationAppList(listInstalledApp, switchOnAppList)
            appListLiveData.postValue(infoList)
            stopLoading()
        }
    }

    private fun transferElement(
        sourceList: MutableList<AppInfo>,
        targetList: MutableList<AppInfo>,
        pkgName: String,
        appId: Int
    ) {
        // Moves only the first match; the break right after remove is what stops the for-in
        // iterator from advancing over the modified list, which would otherwise throw
        // ConcurrentModificationException.
        for (info in sourceList) {
            // The contains test means a short pkgName can match longer packages, e.g. "calendar"
            // matches com.samsung.android.calendar.
            if (TextUtils.equals(info.packageName, pkgName) || info.packageName.contains(pkgName)) {
                info.id = appId
                targetList.add(info)
                sourceList.remove(info)
                break
            }
        }
    }

    private fun transferElement(
        sourceList: MutableList<AppInfo>,
        targetList: MutableList<AppInfo>,
        elementList: List<String>,
        appId: Int
    ) {
        // Same move-first-match behavior as the other overload, but only an exact package found in
        // elementList matches.
        for (info in sourceList) {
            if (elementList.contains(info.packageName)) {
                info.id = appId
                targetList.add(info)
                sourceList.remove(info)
                break
            }
        }
    }

    /**
     * Returns true only when a resolution intent was launched, with request code 1456 for the
     * activity's result callback. EmptyResult always shows the handler dialog, while a failed or
     * unrecognized result shows it only when isAutoDegraded is set. With no registered handler the
     * result is null, and the else branch then does nothing.
     */
    suspend fun gotoNotificationAccessSetting(activity:AppCompatActivity,isAutoDegraded : Boolean = true): Boolean {
        showLoading()
        val handler = AppRegistry.getServiceByClass(NotificationHandler::class.java)
        val result = handler?.requestPermission(activity)
        stopLoading()
        when (result) {
            is IntentResult.ResolutionResult -> {
                LogExporter.writeLog("startCompanionAssociationRequest ${result}", 4)
                ActivityCompat.startIntentSenderForResult(
                    activity,
                    result.intentSender!!,
                    1456,
                    null,
                    0,
                    0,
                    0,
                    null
                )
                return true
            }

            is IntentResult.EmptyResult -> {
                handler?.showDialog(activity)
            }

            is IntentResult.FailedResult -> {
                if (isAutoDegraded){
                    handler?.showDialog(activity)
                }
            }

            else -> {
                if (isAutoDegraded){
                    handler?.showDialog(activity)
                }
            }
        }
        return false
    }

    // 是否关联过设备
    fun hasDeviceAssociated():Boolean{
        // The current device address is cast to String?; a missing handler or a null answer counts
        // as not associated.
        val isEnable = AppRegistry.getServiceByClass(NotificationHandler::class.java)
            ?.isChannelEnabled(WatchDataHelper.curDeviceAddressObServer.value as String?)
        return isEnable != null && isEnable
    }

    fun isSmsApp(appInfo: AppInfo): Boolean {
        // contains on a String is a substring search, so any package name appearing anywhere in
        // this resource text counts as SMS, besides an exact match with CommonUtil.smsAppPackage.
        val smsPkgArray = ResourceUtils.getString(R.string.watch_msg_notify03)
        return smsPkgArray.contains(appInfo.packageName) ||
                TextUtils.equals(CommonUtil.smsAppPackage, appInfo.packageName)
    }

    fun isSmsPermission(): Boolean {
        return true
    }

    fun saveNotificationState(list: List<AppInfo>) {
        // Only switched-on apps are stored, each with open = 1; an app missing from the items is
        // read back as off by getSwitchOnAppList.
        var appNotifyItem: MutableList<MsgNotifyAppItem> = mutableListOf()
        var listSwitchOn = list.filter {
            it.switchOn
        }
        listSwitchOn.forEach {
            appNotifyItem.add(
                MsgNotifyAppItem(it.id,it.packageName,it.appName,0,
                    if (it.switchOn) 1 else 0
                )
            )
        }
        val bleService = HyApplication.mApp.watchBleComService
        // Same "12345" fallback key as getSwitchOnAppList, so the row written here is the one read
        // there.
        val devAddress = bleService?.getmWatchBleControl()?.boundedDevice?.address ?: "12345"
        val stored = AppDatabase.getDatabase().msgNotifyDao().getDataByMac(devAddress)
        // enable is 1 only if at least one app is on and the master switch was not turned off.
        // othersOpen is written as null, so this insert drops any othersOpen entries
        // getSwitchOnAppList used to merge in.
        AppDatabase.getDatabase().msgNotifyDao().insert(
            MsgNotifyTable(devAddress,
                CommonUtil.getSystemLanguage(),
                 if (appNotifyItem.isNotEmpty() && stored?.enable != 0) 1 else 0,
                appNotifyItem,othersOpen = null)
        )
        // Listeners are told after the insert, so a reload they trigger sees the new row.
        EventBus.getDefault().post(MsgNotifyChangeEvent())
        AppRegistry.getServiceByClass(NotificationHandler::class.java)?.setEnabled(false)
    }

    /** Turns one app's notifications on or off and saves the list it is shown in. */
    fun switchAppNotification(app: AppInfo?) {
        // Does nothing until a list has been loaded or when app is null.
        val list = appListLiveData.value ?: return
        app ?: return
        // app must be an element of the loaded list; flipping any other object would not be
        // reflected in what saveNotificationState stores.
        app.switchOn = !app.switchOn
        saveNotificationState(list)
        // Setting value requires the main thread; setting the same list object again still
        // notifies observers so the UI redraws.
        appListLiveData.value = list
    }

    /** Turns the master notification switch of the bound watch on or off; its app list stays. */
    fun changeMasterSwitchState(isOpen: Boolean) {
        val devAddress = HyApplication.mApp.watchBleComService?.getmWatchBleControl()?.boundedDevice?.address ?: "12345"
        val dao = AppDatabase.getDatabase().msgNotifyDao()
        // When no row exists yet, a new one for the address and system language is created; an
        // existing row keeps its app items and only enable changes.
        val table = dao.getDataByMac(devAddress) ?: MsgNotifyTable(devAddress, CommonUtil.getSystemLanguage())
        table.enable = if (isOpen) 1 else 0
        dao.insert(table)
        masterSwitchStateLiveData.value = isOpen
        EventBus.getDefault().post(MsgNotifyChangeEvent())
    }

    /**
     * The activity argument is not used; the call only forwards isOpen.
     */
    fun setNotifySwitchState(activity: Activity, isOpen: Boolean) = changeMasterSwitchState(isOpen)

    /** Reads the master switch state of the bound watch again. */
    fun refreshMasterNotifySwitchState() {
        // Called only for its side effect of posting the master switch state; the returned package
        // list is discarded.
        getSwitchOnAppList()
    }

    fun setFlashNotification(enable: Boolean) {
        // requestWhenConnected wraps the watch call in a flow; catch swallows any error, so the
        // global watchData flag and updateWatchConfig run only for values the flow actually emits.
        launchUI(block = {
            requestWhenConnected {
                getWatchControlHelper()?.setFlashNotification(enable)
            }.catch {
                // 忽略错误
            }.collect {
                // 更新全局配置
                WatchDataHelper.watchData.isEnableFlashNotification = enable

                // 调用更新方法
                updateWatchConfig(WatchDataHelper.watchData)
            }
        })


    }
}
