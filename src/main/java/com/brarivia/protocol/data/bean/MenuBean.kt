package com.brarivia.protocol.data.bean

/**
 * <pre>
 * desc   : 页面显示信息
 * </pre>
 */
class MenuBean(
    val showMenuItems: ByteArray, // 手表当前显示的页面
    val supportMenuItems: ByteArray // 手表与app支持的页面
)
