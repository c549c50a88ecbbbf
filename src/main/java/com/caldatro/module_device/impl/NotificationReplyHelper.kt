/*
 * Finds a notification action that accepts free-text input and fires it with a reply string.
 * findReplyAction is shared by the static check hasReplyAction and by sendReply. sendReply fills
 * the first remote input of that action and sends its PendingIntent with the application as
 * context.
 */
package com.caldatro.module_device.impl

import android.app.Notification
import android.app.PendingIntent
import android.app.RemoteInput
import android.content.Intent
import android.os.Bundle
import android.service.notification.StatusBarNotification
import com.caldatro.haylou.app.HyApplication
import rf.LogExporter

class NotificationReplyHelper(val context: HyApplication) {
    companion object {
        /**
         * Wearable-extender actions are searched before the notification's own actions; the first
         * action with at least one remote input wins, and null means none was found.
         */
        fun findReplyAction(n: Notification): Notification.Action? {
            val weActions = Notification.WearableExtender(n).actions
            for (action in weActions) {
                if (action.remoteInputs?.isNotEmpty() == true) {
                    return action
                }
            }

            val actions = n.actions
            if (actions != null) {
                for (action in actions) {
                    if (action.remoteInputs?.isNotEmpty() == true) {
                        return action
                    }
                }
            }
            return null
        }

        fun hasReplyAction(sbn: StatusBarNotification): Boolean {
            val n = sbn.notification
            val action = findReplyAction(n)
            return action != null && action.remoteInputs != null && action.remoteInputs
                .isNotEmpty()
        }
    }

    fun sendReply(notification: StatusBarNotification, replyText: String): Boolean {
        val n = notification.notification
        val action = findReplyAction(n)
        // Only the first remote input is filled: the text is stored under its result key and
        // attached to the fill-in intent through RemoteInput.addResultsToIntent.
        if (action != null && action.remoteInputs != null && action.remoteInputs.isNotEmpty()) {
            val remoteInputs = action.remoteInputs
            val remoteInput = remoteInputs[0]
            val inputs = arrayOf(remoteInput)
            val intentSend = Intent()
            intentSend.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val msg = Bundle()
            msg.putString(remoteInput.resultKey, replyText)
            RemoteInput.addResultsToIntent(inputs, intentSend, msg)
            return try {
                // Returns false instead of throwing when the PendingIntent has already been
                // cancelled.
                action.actionIntent.send(context, 0, intentSend)
                LogExporter.writeLog("actionIntent send $replyText suc",4)
                true
            } catch (e: PendingIntent.CanceledException) {
                LogExporter.writeLog("actionIntent send $replyText fail ${e.message}",4)
                e.printStackTrace()
                false
            }
        }
        return false
    }
}
