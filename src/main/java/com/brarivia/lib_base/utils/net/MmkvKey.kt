/*
 * String key constants for stored values such as tokens, selected domains, login flags and a guide
 * URL.
 */
package com.brarivia.lib_base.utils.net

interface MmkvKey {
    /**
     * Kept in a companion object so callers read them as MmkvKey.ACCESS_TOKEN without implementing
     * the interface; being const, each value is inlined into every caller.
     */
    companion object{
        /**
         * 第一次安装
         */
        const val NOT_FIRST_INSTALL = "notFirstInstall"
        /**
         *accessToken
         */
        const val ACCESS_TOKEN = "accessToken"
        /**
         *refreshToken
         */
        const val REFRESH_TOKEN = "refreshToken"
        /**
         * 当前选中的国家地区域名
         */
        const val COUNTRY_DOMAIN = "country_domain"
        /**
         *h5url域名
         */
        const val H5_DOMAIN = "h5_domain"
        /**
         *国家地区域名列表
         */
        const val COUNTRY_DOMAIN_LIST = "country_domain_list"
        /**
         *是否第一次登录
         */
        const val IS_FIRST_LOGIN = "is_first_login"
        /**
         *是否游客登陆
         */
        const val IS_GUEST_LOGIN = "is_guest_login"
        /**
         *使用教程Url
         */
        const val USE_GUIDE_URL = "use_guide_url"
    }
}
