package com.caldatro.lib_service

import android.content.Context

/**
 * 首页数据相关服务提供者
 */
interface IHomeDataProvider: IProvider {

    /**
     * 上传出问题的日志
     */
    fun uploadLoganToService():String

    /**
     * 上传健康数据
     */
    suspend fun uploadHealthAnalysisData()

    /**
     * 开始上传手表数据worker
     */
    fun enqueueUploadWatchDataWorker(context:Context)

    /**
     * 取消上传手表数据worker
     */
    fun cancelUploadWatchDataWorker(context:Context)

}
