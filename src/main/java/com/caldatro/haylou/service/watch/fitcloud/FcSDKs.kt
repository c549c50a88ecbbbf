package com.caldatro.haylou.service.watch.fitcloud

import android.content.Context
import com.pritezo.fitcloud.sdk.v2.FcSDK

private val Context.fcSDKInstance: FcSDK by FcSDKSingletonDelegate()

/** The app's one FcSDK, built on first use (see FcSDKSingletonDelegate). */
fun getFcSDK(context: Context): FcSDK = context.fcSDKInstance
