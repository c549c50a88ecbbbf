/*
 * Builds a MineApiService from DefaultHttpConfig's common service factory when the repository is
 * created, and adds no request methods of its own.
 */
package com.brivenor.module_mine.repository

import app.httpconfig.DefaultHttpConfig
import com.brivenor.module_mine.net.MineApiService
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.base.BaseRetrofitClient

class MineApiRepository : BaseRepository() {
    // 获取 App 相关的所有接口
    val apiService: MineApiService =
        DefaultHttpConfig.INSTANCE.getCommonService(MineApiService::class.java)

}
