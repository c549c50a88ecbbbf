/*
 * Gives callers one object for SDK setup, agent listing and operations, product queries and debug
 * logging. Every remote method follows the same path. It resolves the host, takes a channel from
 * ChannelPool and wraps it in a ChannelCaller. It then builds a protobuf request from the
 * arguments plus ids cached in OssConfigCache, and hands a stub selector, a request wrapper and a
 * result handler to invokeStub. Results arrive only through the onSuccess and onFailure callbacks,
 * and ids not yet cached go out as empty strings.
 */
package com.peldenix.agentclient

import agentConfig.AgentConfigOuterClass
import android.content.Context
import com.peldenix.oa.core.agent.data.AgentInfo
import com.peldenix.oa.core.data.DebugMode
import com.peldenix.oa.core.data.DepotType
import com.peldenix.oa.core.data.OperateType
import com.peldenix.oa.core.init.data.InitConfig
import com.peldenix.oa.core.init.data.ProductInfo
import device.DeviceOuterClass

/**
 * Unified public SDK entry point.
 */
object OTek {

    // -----------------------module: sdk initializer--------------------------

    fun initialize(
        context: Context,
        config: InitConfig,
        onSuccess: () -> Unit,
        onFailure: (Int, String) -> Unit
    ) {
        SdkInitializer.initialize(context, config, onSuccess, onFailure)
    }

    // -----------------------module: agent repository--------------------------

    fun loadAgentDetail(
        language: String,
        agentCode: String,
        onSuccess: (AgentInfo) -> Unit,
        onFailure: (Int, String) -> Unit
    ) {
        // Host and channel are looked up fresh on every call instead of being held by this object.
        val host = HostConfig.host()
        val channel = ChannelPool.getChannel(host)
        val caller = ChannelCaller(channel)
        val channelId = OssConfigCache.getChannelId()
        val deviceId = OssConfigCache.getDeviceId()

        // Missing channel or device ids are sent as empty strings instead of failing the call.
        val request = AgentConfigOuterClass.AgentDetailedReq.newBuilder()
            .setChannelId(channelId.orEmpty())
            .setDeviceId(deviceId.orEmpty())
            .setAgentCode(agentCode)
            .setLanguage(language)
            .build()

        // The language is passed in the call options as well as in the request body.
        caller.invokeStub(
            GetAgentDetailMethod,
            AgentDetailRequestWrapper(request),
            AgentDetailHandler(onSuccess, onFailure),
            RepoCallOptions(language = language)
        )
    }

    fun loadAgents(
        language: String,
        pageNum: Int,
        pageSize: Int,
        onSuccess: (Int, Int, List<AgentInfo>) -> Unit,
        onFailure: (Int, String) -> Unit
    ) {
        val host = HostConfig.host()
        val channel = ChannelPool.getChannel(host)
        val caller = ChannelCaller(channel)
        val channelId = OssConfigCache.getChannelId()

        // This listing request carries no device id, unlike the detail and depot requests.
        val request = AgentConfigOuterClass.GetAllAgentReq.newBuilder()
            .setChannelId(channelId.orEmpty())
            .setLanguage(language)
            .setPageSize(pageSize)
            .setPageNum(pageNum)
            .build()

        caller.invokeStub(
            GetAllAgentMethod,
            DataParser(request),
            AgentLoadHandler(onSuccess, onFailure),
            RepoCallOptions(language = language)
        )
    }

    fun loadDepotAgents(
        language: String,
        pageNum: Int,
        pageSize: Int,
        depotType: DepotType,
        onSuccess: (Int, Int, List<AgentInfo>) -> Unit,
        onFailure: (Int, String) -> Unit
    ) {
        val host = HostConfig.host()
        val channel = ChannelPool.getChannel(host)
        val caller = ChannelCaller(channel)
        val channelId = OssConfigCache.getChannelId()
        val deviceId = OssConfigCache.getDeviceId()

        // The depot type is mapped to the proto enum by its number, so DepotType.value must match
        // a number defined in the proto. forNumber returns null for an unknown number, and the
        // builder setter rejects null.
        val request = AgentConfigOuterClass.GetAgentDepotReq.newBuilder()
            .setChannelId(channelId.orEmpty())
            .setDeviceId(deviceId.orEmpty())
            .setLanguage(language)
            .setPageSize(pageSize)
            .setPageNum(pageNum)
            .setDepotType(AgentConfigOuterClass.DepotType.forNumber(depotType.value))
            .build()

        caller.invokeStub(
            GetAllAgentMethod,
            GetAgentDepotRequestWrapper(request),
            AgentDepotHandler(onSuccess, onFailure),
            RepoCallOptions(language = language)
        )
    }

    fun operateAgent(
        operateType: OperateType,
        agentCodes: List<String>,
        onSuccess: (Boolean) -> Unit,
        onFailure: (Int, String) -> Unit
    ) {
        val host = HostConfig.host()
        val channel = ChannelPool.getChannel(host)
        val caller = ChannelCaller(channel)
        val channelId = OssConfigCache.getChannelId()
        val deviceId = OssConfigCache.getDeviceId()

        // OperateType is mapped to the proto enum by number in the same way. Every code in
        // agentCodes is added, so an empty list sends a request that names no agents.
        val request = AgentConfigOuterClass.AgentOperateReq.newBuilder()
            .setChannelId(channelId.orEmpty())
            .setDeviceId(deviceId.orEmpty())
            .addAllAgentCodeList(agentCodes)
            .setOperateType(AgentConfigOuterClass.OperateType.forNumber(operateType.value))
            .build()

        // Unlike the repository queries, this call gives no language in the call options.
        caller.invokeStub(
            GetAllAgentMethod,
            AgentOperateCall(request),
            DayDataObserver(onSuccess, onFailure),
            RepoCallOptions()
        )
    }

    // -----------------------module: device products--------------------------

    fun queryProducts(
        onSuccess: (List<ProductInfo>) -> Unit,
        onFailure: (Int, String) -> Unit
    ) {
        AgentLog.logInfo("OA", "queryProducts")
        val host = HostConfig.host()
        val channel = ChannelPool.getChannel(host)
        val caller = ChannelCaller(channel)
        // Without a cached config, appUuid is null and goes out as an empty string.
        val initConfig = OssConfigCache.getCurrentConfig()
        val appUuid = initConfig?.appUuid
        val deviceId = OssConfigCache.getDeviceId()
        val channelId = OssConfigCache.getChannelId()

        val request = DeviceOuterClass.DeviceSubReq.newBuilder()
            .setAppUuid(appUuid.orEmpty())
            .setDeviceId(deviceId.orEmpty())
            .setChannelId(channelId.orEmpty())
            .build()

        caller.invokeStub(
            FutureStubFactory,
            DeviceSubCall(request),
            QueryProductsCallback(onSuccess, onFailure),
            RepoCallOptions()
        )
    }

    /**
     * Sets the level that every AgentLog method checks; with a mode other than ALL or PRINT,
     * nothing is logged.
     */
    fun setDebug(mode: DebugMode) {
        AgentLog.debugMode = mode
    }
}
