package app.net.model

import com.google.gson.annotations.SerializedName

/**
 * API响应封装类
 * @property code 状态码，0表示成功
 * @property message 响应消息
 * @property data 响应承载的泛型数据
 */
class ApiResponse2<T> {
    /**
     * A response without a "code" field keeps the default 0 and so counts as success.
     */
    @SerializedName("code")
    var code: Int = 0
        /**
         * Setters are private, so values come only from Gson deserialization.
         */
        private set

    @SerializedName("msg")
    var message: String? = null
        private set

    @SerializedName("data")
    var data: T? = null
        private set

    /**
     * 判断请求是否成功
     * 状态码为0表示成功，其他状态码表示失败
     * @return `true` 表示请求成功
     */
    val isSuccess: Boolean get() = code == 0
}
