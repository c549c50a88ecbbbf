package com.caldatro.module_device.setting.bean

/**
 * Declaration order sets ordinal, so reordering changes ordinal and compareTo results.
 */
enum class UpdateState{
    PREPARE,    // 更新初始化
    ZIPPING,    //压缩包进行中
    ZIPCOMPLETED,   //压缩包装完
    STARTPUSH, //开始推送
    ONPROGRESS, //推送进度
    COMPLETE    // 完成
}
