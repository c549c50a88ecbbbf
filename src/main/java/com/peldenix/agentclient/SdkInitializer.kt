package com.peldenix.agentclient

import android.content.Context
import com.peldenix.oa.core.init.data.InitConfig

/**
 * SDK 初始化编排器。
 *
 * 负责协调配置保存、域名获取和后台域名刷新：
 * - [OssConfigCache]   —— 配置读写
 * - [HostConfig] —— Router 域名获取与缓存
 * - _(init 流程)_   —— 根据缓存情况决定调用哪条路径
 */
internal object SdkInitializer {
    /**
     * Falls back to "OA" when simpleName is null, as for anonymous classes.
     */
    private val TAG = SdkInitializer::class.simpleName ?: "OA"

    /**
     * OA SDK 初始化入口。
     *
     * ## 流程说明
     *
     * 1. 保存本次配置
     * 2. 比较本次 appKey 与上次保存的 appKey，并检查该 channelId 是否有缓存域名：
     *    - 均满足 → 直接使用缓存域名完成初始化，再在后台刷新域名
     *    - 否则   → 等待 Router 返回新域名后再完成初始化，失败则回调 [onFailure]
     * 3. Router 请求成功后若 appKey 有变化，更新本地保存的 appKey
     * 4. 调用 [ChannelPool.preWarm] 按当前域名预热 channel
     * 5. 通过 [onSuccess] 通知调用方初始化完成
     *
     * @param context   Android Context
     * @param config    初始化配置，包含 appKey/channelId
     * @param onSuccess 初始化成功回调
     * @param onFailure 初始化失败回调，参数为错误码和错误描述
     */
    fun initialize(
        context: Context,
        config: InitConfig,
        onSuccess: () -> Unit,
        onFailure: (code: Int, description: String) -> Unit,
    ) {
        AgentLog.logInfo(TAG, "initialize start time: ${System.nanoTime()}")
        // Step 1: 持久化本次配置
        OssConfigCache.saveConfig(context, config)

        // Step 2: 判断是否可以复用上次保存的域名缓存
        // 条件：同一业务方（appKey 相同） && 存在该 channelId 的缓存域名
        val isSameApp = OssConfigCache.appKey(context) == config.appKey
        // Short-circuits: the cached-domain lookup only runs for the same appKey.
        val canUseCache = isSameApp && HostConfig.loadCachedDomain(context, config.channelId)

        // On a cache hit, onSuccess fires before any network call. The background fetch then only
        // re-warms channels and never calls onSuccess or onFailure.
        if (canUseCache) {
            // Step 3a: 缓存命中 —— 立即完成初始化
            AgentLog.logInfo(TAG, "Using cached domain: ${HostConfig.host()}")
            // Pre-warming runs before onSuccess, so the pool already targets the cached domain
            // when the caller is notified.
            ChannelPool.preWarm(HostConfig.host())
            onSuccess.invoke()  // 立即回调成功

            // Step 4a: 后台刷新域名
            HostConfig.initialize(context, config, DomainFetchCallback)
        } else {
            // Step 3b: 缓存不可用（appKey 变更或域名未缓存） —— 等待 Router 返回新域名
            AgentLog.logInfo(TAG, "Using new domain")
            // On this path the caller waits for the Router. Each callback invocation ends in
            // exactly one of onFailure or onSuccess.
            HostConfig.initialize(context, config) { code, result ->
                val throwable = result.exceptionOrNull()
                if (throwable != null) {
                    AgentLog.logInfo(TAG, "Router onFailure time: ${System.nanoTime()}")
                    AgentLog.logInfo(TAG, "Router onFailure: ${throwable.stackTraceToString()}")
                    // The description passed on is the full stack trace, not just the exception
                    // message.
                    onFailure(code, throwable.stackTraceToString())
                } else {
                    // The appKey is saved only after a successful fetch. A failed fetch keeps the
                    // old key, so the next initialize takes this uncached path again.
                    val domain = result.getOrNull()
                    AgentLog.logInfo(TAG, "Router onSuccess time: ${System.nanoTime()}，url: $domain")
                    // Step 5a: 域名获取成功，回写 appKey 到缓存
                    if (!isSameApp) OssConfigCache.saveAppKey(context, config.appKey)
                    // Step 6a: 预热 channel
                    ChannelPool.preWarm(HostConfig.host())
                    onSuccess.invoke()
                }
            }
        }
    }

    /**
     * 后台域名刷新的回调处理器。
     *
     * - 刷新成功 → 按当前域名预热 channel
     * - 刷新失败 → 记录日志
     */
    private object DomainFetchCallback : (Int, Result<String>) -> Unit {
        /**
         * Failures are only logged. Channels stay warmed for the previous domain.
         */
        override fun invoke(errorCode: Int, result: Result<String>) {
            result.fold(
                onSuccess = { url ->
                    ChannelPool.preWarm(HostConfig.host())
                    AgentLog.logInfo(TAG, "Background fetchDomain updated domain to: $url")
                },
                onFailure = { t ->
                    AgentLog.logException(TAG, "Background fetchDomain failed: $errorCode", t)
                },
            )
        }
    }
}
