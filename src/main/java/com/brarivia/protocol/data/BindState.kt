package com.brarivia.protocol.data

/**
 * These constants carry no explicit values, so reordering them changes their ordinals.
 */
enum class BindState {
    //用户取消快捷配对
    VERIFY_CANCEL,

    //用户开启快捷配对
    VERIFY_START,

    //开启配对，等待用户确认中
    VERIFY_WAIT,

    //用户确认配对
    VERIFY_CONFIRM,

    //快捷配对超时
    VERIFY_TIMEOUT,

    //用户配对确认成功，已绑定
    VERIFY_SUCCEED,

    //快捷配对非法个，用户没有确认
    VERIFY_INVALID,

    // No bind took place (the default of a watch control that has no quick pairing)
    NONE
}
