/*
 * Sends the women-health config from sendWomenHealthConfig through requestWhenConnected and
 * returns that Flow.
 */
package com.caldatro.module_home.v2.womanhealth

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.Flow

 suspend fun sendBleWomenHealthNotify():  Flow<*> =
     requestWhenConnected {sendWomenHealthConfig()}
