package com.caldatro.lib_common.utils

object AppConfig {
    @JvmField var urlPrefix = ""

    /**
     * 服务器所在区域, false: 国内, true: 港区
     */
    @JvmField var isHongKong = false

    /**
     * 版本分支
     */
    var versionBranch = ""

    @JvmField var debugFlag = false

    /** Distances from the system's Location rather than the map SDK's. */
    var useSystemLocation = false

    /**
     * 全局配置信息
     */
    val globalConfig = HashMap<String, Any>()

    /**
     * 返回debug状态
     */
    val isDebug
        get() = globalConfig["isDebug"] == true

    val DEBUG
        get() = isDebug
}
