/*
 * Maps an integer case id to a value that invoke() builds on each call. Constructor cases yield a
 * fresh repository, coroutine scope or SingleLiveEvent, some cases yield Unit or a shared object,
 * and any unlisted id yields the named SPUtils preferences instance. Nothing is kept between calls
 * except caseId.
 */
package com.brivenor.module_mine.viewmodel

import app.function.ZeroArgFunction
import com.blankj.utilcode.util.SPUtils
import com.caldatro.hayloufun.sport.running.SportRunningExceptionHandler
import com.caldatro.module_device.repository.DeviceHttpConfig
import com.caldatro.module_device.repository.DeviceRepository
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.brivenor.module_mine.repository.MineRepository
import com.brarivia.lib_base.utils.SingleLiveEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class LazyValueProvider(val caseId: Int) :
    ZeroArgFunction {

    override fun invoke(): Any? {
        // branches no code constructs and that name another version's members are dropped
        return when (caseId) {
            6 -> TestBleTaskActivity.buildTestTasks()
            5 -> DeviceHttpConfig
            4 -> Unit
            // SupervisorJob keeps one failed child from cancelling the scope or its siblings, the
            // handler receives uncaught failures, and Dispatchers.IO runs the work off the main
            // thread.
            3 -> CoroutineScope(
                SupervisorJob() + SportRunningExceptionHandler(CoroutineExceptionHandler.Key) + Dispatchers.IO
            )
            1 -> Unit
            0 -> MineRepository()
            8 -> SingleLiveEvent<Any>()
            9 -> Unit
            10 -> Unit
            11 -> Unit
            7 -> DeviceRepository()
            else -> SPUtils.getInstance("haylou_protocol")
        }
    }
}
