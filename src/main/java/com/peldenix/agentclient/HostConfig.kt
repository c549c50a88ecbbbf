/*
 * Resolves and remembers the domain that SDK calls go to. initialize checks the app key by
 * decrypting it with the channel id and reads the router address from it. It then asks that router
 * for a domain and, on success, stores the answer in memory and in preferences keyed by channel
 * id. loadCachedDomain can instead restore a previously saved domain. When the main router cannot
 * be reached, the sub_domain from the app key is tried once through routeDomain, and results reach
 * the caller through a callback carrying a code and a Result.
 */
package com.peldenix.agentclient

import android.content.Context
import android.content.SharedPreferences
import com.peldenix.oa.core.init.data.InitConfig
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject
import router.RouterOuterClass

object HostConfig {
    val domain = AtomicReference<String>("")

    /** The domain the SDK's calls go to: the router's answer, or the cached one ("" before either). */
    fun host(): String = domain.get()

    /**
     * Maps an empty or absent preference to null, so callers only ever receive non-empty domains.
     */
    private fun getCachedDomain(context: Context, channelId: String): String? {
        val sharedPreferences: SharedPreferences = PrefsHelper.getPreferences(context)
        val key = "tek_domain_${channelId}"
        val domain = sharedPreferences.getString(key, "") ?: ""
        AgentLog.logInfo("OA","getCachedDomain: $domain, key: $key")
        if (domain.isEmpty()) {
            return null
        }
        return domain
    }

    fun cacheDomain(context: Context, channelId: String, routerDomain: String) {
        val key = "tek_domain_${channelId}"
        PrefsHelper.putValue(context, key, routerDomain)
        AgentLog.logInfo("OA","saveDomainToCache: $routerDomain, key: $key")
    }

    /**
     * Returns true and sets domain only when a non-empty domain was cached for this channel id;
     * otherwise domain keeps its current value.
     */
    fun loadCachedDomain(context: Context, channelId: String): Boolean {
        val routerDomain = getCachedDomain(context, channelId)
        if (routerDomain != null && routerDomain.isNotEmpty()) {
            domain.set(routerDomain)
            return true
        } else {
            return false
        }
    }

    /**
     * The request uses the channel and device ids from OssConfigCache, while a successful result
     * is cached under the channelId argument. Code 0 stores and caches the router, any other code
     * is passed through with the server's info, and a transport failure reports 1200. No further
     * fallback follows from here.
     */
    private fun routeDomain(context: Context, channelId: String, url: String, callback: (soCode: Int, result: Result<String>) -> Unit){
        val currentChannelId = OssConfigCache.getChannelId()
        val deviceId = OssConfigCache.getDeviceId()
        AgentLog.logInfo("OA","Router for url: $url, channelId: $currentChannelId,  deviceId: $deviceId")
        val routerClient = RouterClient.create(url)
        val routerRequest = RouterOuterClass.RouterChoiceReq.newBuilder()
            .setDeviceId(deviceId)
            .setChannelId(currentChannelId)
            .build()
        routerClient.routerChoice(routerRequest) { result ->
            result.onSuccess { response ->
                if (response.code == 0) {
                    val router = response.data.router
                    domain.set(router)
                    cacheDomain(context, channelId, router)
                    AgentLog.logInfo("OA","Router name: $router")
                    callback(response.code, Result.success(router))
                } else {
                    callback(response.code, Result.failure(Exception("Router failed: ${response.info}")))
                }
            }.onFailure { throwable ->
                AgentLog.logException("OA","Router failed", throwable)
                callback(1200, Result.failure(Exception("Router failed: Unable to access server")))
            }
        }
    }

    private fun routeSubDomain(context: Context, channelId: String, url: String, callback: (soCode: Int, result: Result<String>) -> Unit){
        routeDomain(context, channelId, url, callback)
    }

    fun initialize(context: Context, config: InitConfig, callback: (soCode: Int, result: Result<String>) -> Unit) {
        if (config.appKey.isEmpty()) {
            throw IllegalArgumentException("appKey cannot be empty")
        }
        if (config.channelId.isEmpty()) {
            throw IllegalArgumentException("channelId cannot be empty")
        }
 
            val appKey = config.appKey
            // A null from decryption with this channel id's UTF-8 bytes rejects the app key before
            // any network call; every check here throws synchronously instead of using the
            // callback.
            val decryptedAppKey = AesGcmCipher.decrypt(appKey, config.channelId.toByteArray(Charsets.UTF_8))
            if (decryptedAppKey == null) {
               throw IllegalArgumentException("appKey validation failed")
            }
 
            val jsonObject = JSONObject(decryptedAppKey)
            // optString yields "" for a missing field, so an app key without channel_id never
            // matches the non-empty config.channelId checked above and is rejected.
            val channelId = jsonObject.optString("channel_id")
            if (channelId != config.channelId) {
               throw IllegalArgumentException("Parameter error, please use the correct parameters, if still unable to resolve, please contact technical support.")
            }

            val routerDomain = jsonObject.optString("domain")
            if (routerDomain.isEmpty()) {
                throw IllegalArgumentException("Parameter error, domain is empty, if still unable to resolve, please contact technical support.")
            }

            val currentChannelId = OssConfigCache.getChannelId()
            val deviceId = OssConfigCache.getDeviceId()
            AgentLog.logInfo("OA","Router for url: $routerDomain, channelId: $currentChannelId,  deviceId: $deviceId")

            val routerClient = RouterClient.create(routerDomain)
            val routerRequest = RouterOuterClass.RouterChoiceReq.newBuilder()
                .setDeviceId(deviceId)
                .setChannelId(currentChannelId)
                .build()
            // Only a transport failure triggers the sub-domain fallback; a reply with a non-zero
            // code goes straight to the callback with that code.
            routerClient.routerChoice(routerRequest) { result ->
                result.onSuccess { response ->
                    if (response.code == 0) {
                        val router = response.data.router
                        domain.set(router)
                        cacheDomain(context, config.channelId, router)
                        AgentLog.logInfo("OA","Router success: $router")
                        callback(response.code, Result.success(router))
                    } else {
                        callback(response.code, Result.failure(Exception("Router failed: ${response.info}")))
                    }
                }.onFailure { throwable ->
                    AgentLog.logException("OA","Router failed", throwable)
                    // Fall back to the sub domain when the main router is unreachable
                    val subDomain = jsonObject.optString("sub_domain")
                    // With no sub_domain the failure is reported as 1200, the same code
                    // routeDomain uses.
                    if (subDomain.isEmpty()) {
                        callback(1200, Result.failure(Exception("Router failed: Unable to access server")))
                    } else {
                        routeSubDomain(context, config.channelId, subDomain, callback)
                    }
                }
            }
        

    }

    /**
     * Reads the same value as host().
     */
    val currentDomain: String
        get() = domain.get()

}
