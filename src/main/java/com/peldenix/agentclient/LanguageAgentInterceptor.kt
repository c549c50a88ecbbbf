/*
 * Adds device identity headers to every gRPC call made through this interceptor. When a call
 * starts, it builds a JSON object from the current OssConfigCache values plus the optional agent
 * code and language. It encrypts that JSON with the channel id, sends it as the authorization
 * header, and adds a plain channel_id header alongside it.
 */
package com.peldenix.agentclient

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import org.json.JSONObject

class LanguageAgentInterceptor(private val language: String?, private val agentCode: String?) : ClientInterceptor {
    override fun <ReqT, RespT> interceptCall(
            method: MethodDescriptor<ReqT, RespT>,
            callOptions: CallOptions,
            next: Channel
    ): ClientCall<ReqT, RespT> {
        val call = next.newCall(method, callOptions)
        return object :
            ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(
                call
            ) {
            override fun start(responseListener: ClientCall.Listener<RespT>, headers: Metadata) {
                // An explicit language wins; otherwise the device's system language from the
                // current config is used, read at each call start so later config changes apply.
                var resolvedLanguage = language
                if (resolvedLanguage == null) {
                    resolvedLanguage = OssConfigCache.getCurrentConfig()?.deviceConfig?.systemLanguage
                }
                // With Android's org.json, putting a null value removes the key, so missing config
                // fields are simply absent from the JSON.
                val paramsJson = JSONObject()
                paramsJson.put("deviceId", OssConfigCache.getDeviceId())
                paramsJson.put("sdkUuid", OssConfigCache.getSdkUuid().get())
                paramsJson.put("appUuid", OssConfigCache.getCurrentConfig()?.appUuid)
                paramsJson.put("resolution", OssConfigCache.getCurrentConfig()?.deviceConfig?.resolution)
                paramsJson.put("appChannel", OssConfigCache.getCurrentConfig()?.appChannel)

                if (agentCode != null) {
                    paramsJson.put("agentCode", agentCode)
                }
                if (resolvedLanguage != null) {
                    paramsJson.put("inputLanguage", resolvedLanguage)
                }

                // Without a channel id neither header is added, and the call starts with the
                // caller's headers unchanged.
                val channelId = OssConfigCache.getChannelId()
                if (channelId != null) {
                    // The device parameters travel encrypted with the channel id as key
                    val key = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)
                    val encryptedParams =
                        AesGcmCipher.encrypt(
                            paramsJson.toString(),
                            channelId.toByteArray(Charsets.UTF_8)
                        )
                    headers.put(key, encryptedParams)
                }


                val channelKey =
                    Metadata.Key.of("channel_id", Metadata.ASCII_STRING_MARSHALLER)
                if (channelId != null) {
                    headers.put(channelKey, channelId)
                }
                // Headers must be filled before delegating, since start sends them with the call.
                super.start(responseListener, headers)
            }
        }
    }
}
