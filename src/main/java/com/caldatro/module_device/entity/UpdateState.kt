/*
 * Snapshot of an update: its stage, progress number and optional failure.
 */
package com.caldatro.module_device.entity

data class UpdateState(
    val state: UpdateStateEnum = UpdateStateEnum.INIT,
    val progress: Int = 0,
    val error: Throwable? = null
)
