/*
 * Sends app and telephony alerts to the watch as message packets through the connector, without
 * waiting for a reply. Support checks use a flag blob from the config feature's update tracker
 * when one is present, and otherwise use the device info. App alerts first reduce title, content
 * and sender to the fields that are actually sent. A telephony send of type 1 also pushes a
 * message info on the connector's message subject once it completes.
 */
package com.pritezo.fitcloud.sdk.internal.ability.base

import com.pritezo.fitcloud.sdk.apis.ability.base.FcNotificationAbility
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.sendNoResponse
import com.pritezo.fitcloud.sdk.v2.features.ConfigFeatureImpl
import com.pritezo.fitcloud.sdk.v2.features.MessageFeatureImpl
import com.pritezo.fitcloud.sdk.v2.model.message.FcAppType
import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import com.pritezo.fitcloud.sdk.v2.model.message.FcTelephonyType
import com.pritezo.wearkit.base.utils.FlagUtil
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class NotificationAbilityImpl(
    private val connector: FcConnectorImpl,
    private val configFeature: ConfigFeatureImpl
) :
    FcNotificationAbility {

    override fun isSupportNotification(notificationType: Int): Boolean {
        val tracker = configFeature.updateTracker
        val notificationFlags = tracker.blob
        // When the tracker has no blob, support comes from the device info alone; otherwise the
        // flag is looked up through FlagUtil using the blob's last index.
        if (notificationFlags == null) return configFeature.deviceInfo.isSupportNotification(notificationType)
        return FlagUtil.isFlagEnabled(notificationFlags, notificationFlags.size - 1, notificationType)
    }

    override fun sendAppNotification(
        @FcAppType appType: Int,
        title: String?,
        content: String?,
        sender: String?
    ): Completable {

        val finallyTitle: String?
        val finallyContent: String?

        if (appType == 4 || configFeature.deviceInfo.isSupportFeature(543)) {
            // Title and content are sent separately
            finallyTitle = title
            // In split mode the content falls back to sender when the title is set but content is
            // empty, or when the title is empty and sender is set; e.g. title "Hi", content "",
            // sender "Ann" sends title "Hi" and content "Ann".
            finallyContent = if (!title.isNullOrEmpty() && content.isNullOrEmpty()) {
                sender
            } else if (title.isNullOrEmpty() && !sender.isNullOrEmpty()) {
                sender
            } else {
                content
            }
        } else {
            // Everything is merged into the content
            finallyTitle = null
            // The merged form joins both as "title:content", so "Hi" and "there" give "Hi:there";
            // if either is missing, a non-empty sender wins over the lone title or content.
            finallyContent = if (!title.isNullOrEmpty() && !content.isNullOrEmpty()) {
                "${title}:${content}"
            } else if (!sender.isNullOrEmpty()) {
                sender
            } else if (!title.isNullOrEmpty()) {
                title
            } else if (!content.isNullOrEmpty()) {
                content
            } else {
                null
            }
        }

        // With nothing to show, the returned Completable completes without sending anything.
        if (finallyTitle.isNullOrEmpty() && finallyContent.isNullOrEmpty()) {
            return Completable.complete()
        }

        return Single.fromCallable {
            // Feature 267 is read inside the callable, so it reflects the device info at
            // subscription time, not at call time.
            val featureFixedTransponder = configFeature.deviceInfo.isSupportFeature(267)
            MessageFeatureImpl.packetFactory.buildPacket(
                appType,
                finallyTitle,
                finallyContent,
                featureFixedTransponder
            )
        }
            .subscribeOn(Schedulers.computation())
            .flatMapCompletable {
                connector.sendNoResponse(it)
            }
    }

    override fun sendTelephonyNotification(
        @FcTelephonyType telephonyType: Int,
        phoneNumber: String,
        name: String?
    ): Completable {

        return Single.fromCallable {
            val featureFixedTransponder = configFeature.deviceInfo.isSupportFeature(267)
            // A non-empty name replaces the phone number as the title; content is always null for
            // telephony packets.
            MessageFeatureImpl.packetFactory.buildPacket(
                telephonyType,
                if (name.isNullOrEmpty()) phoneNumber else name,
                null,
                featureFixedTransponder
            )
        }
            .subscribeOn(Schedulers.computation())
            .flatMapCompletable {
                connector.sendNoResponse(it)
            }.doOnComplete {
                // This runs only after the send completes, so a failed send emits no message info.
                sendMessageInfoOnEvent(telephonyType, this)
            }
    }

    companion object {
        @Suppress("SameParameterValue")
        private fun sendMessageInfoOnEvent(
            @FcTelephonyType telephonyType: Int,
            owner: NotificationAbilityImpl
        ) {
            // Only telephony type 1 emits a message info; other types do nothing here.
            when (telephonyType) {
                1 -> {
                    owner.connector.messageSubject.onNext(FcMessageInfo(23))
                }
            }
        }
    }
}
