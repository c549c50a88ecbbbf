package com.caldatro.module_device.setting.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * 忽略流中的异常
 */
val bondLogCatchHandler: suspend FlowCollector<Any?>.(Throwable) -> Unit = { }
