/*
 * Returns the flow of getAppQuickReplyList, or null through the safe call.
 */
package com.caldatro.module_device.setting.viewmodel

import androidx.compose.animation.c
import kotlinx.coroutines.flow.Flow

suspend fun fetchQuickReplyList(defaultValue: Any?): Flow<*>? =
    c.c(defaultValue)?.getAppQuickReplyList()
