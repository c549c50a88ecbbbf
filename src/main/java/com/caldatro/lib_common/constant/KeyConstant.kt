/*
 * Key names shared across modules, such as those for the login type, account, weights and
 * user-info creation time.
 */
package com.caldatro.lib_common.constant

interface KeyConstant {

    companion object {
        const val LOGIN_TYPE = "login_type"
        const val ACCOUNT = "account"  // 登录的账号
        const val CURRENT_WEIGH = "weight"
        const val TARGET_WEIGHT = "target_weight"
        const val USER_INFO_CREATE_TIME = "user_info_create_time"

    }

}
