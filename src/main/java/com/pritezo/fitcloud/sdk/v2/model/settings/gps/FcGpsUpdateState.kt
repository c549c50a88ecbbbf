/*
 * Integer codes for a GPS update's state, with the annotation kept in class files but not visible
 * to reflection at runtime. Every code is negative except START, and the values do not follow
 * declaration order.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings.gps

@Retention(AnnotationRetention.BINARY)
annotation class FcGpsUpdateState {
    companion object {
        /**
         * 未知状态
         */
        const val UNKNOWN = -5

        /**
         * 检查中
         */
        const val CHECKING = -2

        /**
         * 失败
         */
        const val FAIL = -4

        /**
         * 成功
         */
        const val SUCCESS = -3

        /**
         * 未升级
         */
        const val NONE = -1

        /**
         * 正在升级
         */
        const val START = 0
    }
}
