package com.pritezo.fitcloud.sdk.apis.ability.base

import androidx.annotation.CheckResult

import com.pritezo.fitcloud.sdk.v2.model.config.FcNotificationConfig
import com.pritezo.fitcloud.sdk.v2.model.message.FcAppType
import com.pritezo.fitcloud.sdk.v2.model.message.FcTelephonyType

import io.reactivex.rxjava3.core.Completable

/**
 * Notification
 */
interface FcNotificationAbility {

    /**
     * Tells whether the device accepts the notification kind named by one
     * FcNotificationConfig.Flag constant. Check it before sendTelephonyNotification or
     * sendAppNotification, whose text arguments may all be null.
     */
    fun isSupportNotification(@FcNotificationConfig.Flag flag: Int): Boolean

    /**
     * Send telephony notification
     *
     * @param type Type of telephony notification, see [FcTelephonyType]
     * @param phoneNumber Number of phone
     * @param name Name of the contact
     * @return
     */
    @CheckResult
    fun sendTelephonyNotification(@FcTelephonyType type: Int, phoneNumber: String, name: String?): Completable

    /**
     * Send app notification
     *
     * @param type App type, see [FcAppType]
     * @param title title of this message
     * @param content content of this message
     * @param tickerText ticker text of this message
     * @return
     */
    @CheckResult
    fun sendAppNotification(@FcAppType type: Int, title: String?, content: String?, tickerText: String?): Completable
}
