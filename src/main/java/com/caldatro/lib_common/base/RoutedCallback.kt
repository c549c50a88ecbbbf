/*
 * Adapts one Function1 to three actions chosen by type. With 0 it passes a boolean permission
 * result and a dialog to BasePhotoActivity. With 1 it runs HrvDao_Impl's list insert on the given
 * SQLite connection. Any other value handles a sleep details response.
 */
package com.caldatro.lib_common.base

import androidx.fragment.app.DialogFragment
import androidx.sqlite.SQLiteConnection
import com.caldatro.lib_room.dao.HrvDao_Impl
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.viewmodel.SleepViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import java.lang.ref.SoftReference

class RoutedCallback(
    private val type: Int,
    private val target: Any?,
    private val arg: Any?
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (type) {
            0 -> BasePhotoActivity.onCameraPermissionResult(target as BasePhotoActivity, arg as DialogFragment, input as Boolean)
            1 -> HrvDao_Impl.insertListAction(target as HrvDao_Impl, arg as List<*>, input as SQLiteConnection)
            else -> {
                val viewModel = target as SleepViewModel
                val key = arg as String
                val response = input as ApiLsResponse<SleepDetailsBean>
                viewModel.sleepDetailsData.value = response
                val data = response.data
                // The response is published even without data; only non-null data is cached by
                // key, in a SoftReference the collector may clear.
                if (data != null) {
                    // 按 key 缓存详情数据
                    viewModel.sleepDetailsCache.put(key, SoftReference(data))
                }
                Unit
            }
        }
    }
}
