package com.brarivia.lib_base.utils.net

/**
 * The local error kinds that a failed request is mapped to (AnyExtKt), with their codes and texts.
 */
enum class ERROR(val code: Int, val msg: String) {
    UNKNOWN(1000, "未知错误"),
    PARSE_ERROR(1001, "解析错误"),
    NETWORD_ERROR(1002, "网络错误"),
    HTTP_ERROR(1003, "协议出错"),
    SSL_ERROR(1005, "证书出错"),
    TIMEOUT_ERROR(1006, "连接超时")
}
