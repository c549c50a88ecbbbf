/*
 * Extends IProvider with a String-returning upload call and a Context-based enqueue and cancel
 * pair.
 */
package com.caldatro.lib_service

import android.content.Context

interface ILoganProvider:IProvider {
    fun uploadLoganToService():String
    fun enqueueUploadWatchDataWorker(context: Context)
    fun cancelUploadWatchDataWorker(context: Context)
}
