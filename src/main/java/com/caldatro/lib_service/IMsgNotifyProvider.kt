/*
 * Declares the notification-forwarding service. It receives posted and removed status-bar
 * notifications with a timestamp and sends SMS and phone-call events. It also manages
 * companion-device association and notification-access setup for a device MAC.
 */
package com.caldatro.lib_service

import android.app.Activity
import android.content.Intent
import android.service.notification.StatusBarNotification
import app.device.IntentResult

interface IMsgNotifyProvider : IProvider {


    companion object {
        /**
         * A fixed request code shared through the interface, so callers and implementations
         * compare activity results against the same value.
         */
        const val DEVICE_MANAGER_ASSOCIATION_REQUEST_CODE = 1456
    }
    /**
     * 构造
     */
    fun onCreate()

    /**
     * 处理要通知发布的通知
     */
    fun onHandleNotificationPosted(time: Long, sbn: StatusBarNotification)

    /**
     * 处理通知要删除的通知
     */
    fun onHandleNotificationRemoved(time: Long, sbn: StatusBarNotification)

    /**
     * 刷新通知配置
     */
    fun refreshNotifyConfig()

    fun hasDeviceAssociated(deviceMac: String): Boolean

    /**
     * Suspends until the association request yields an IntentResult, or null.
     */
    suspend fun requestCompanionAssociationRequest(activity: Activity):IntentResult?
    fun removeCompanionAssociation(macAddress: String)
    fun testPush(pkgName: String, title: String, content: String)
    fun openNotificationAccessSystemMenu(activity: Activity)
    fun handNotificationAccessAgree(activity: Activity, data: Intent?)
    fun sendSmsMsg(time:Long,title:String,msg:String)


    fun sendPhoneCall(time:Long,isIncome:Boolean,name:String,phone:String)

    /**
     * 开始监听设备存在
     */
    fun startObservingDevicePresence(deviceMac: String)
}
