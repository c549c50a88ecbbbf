/*
 * Response model for one device's OTA update record: current and target version numbers with their
 * files, the target file's MD5, and a timestamp. data has a private setter, so other code can only
 * read it.
 */
package com.caldatro.haylou.ui.setting.data

import com.caldatro.haylou.base.BaseResult

class OtaHistoryUpdateData : BaseResult() {

    var data: Data? = null
        private set

    data class Data(
        val deviceId: String,
        val projectNo: String,
        val deviceType: String,
        val deviceModel: String,
        val currentVersionNo: String,
        val currentVersionFile: String,
        val targetVersionNo: String,
        val targetVersionFile: String,
        val targetVersionFileMD5: String,
        val timeStamp: Long,

    )
}
