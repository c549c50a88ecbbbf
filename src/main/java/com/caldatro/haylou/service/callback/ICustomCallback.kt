package com.caldatro.haylou.service.callback

import app.events.ActionListener

/**
 * Progress and outcome of a watch firmware upgrade, as the vendor watch controls report it: the
 * ActionListener's codes, status and progress, plus done, a running percentage and a failure.
 */
interface ICustomCallback : ActionListener {
    fun onOk()
    fun onDoing(progress: Int)
    fun onFailure(code: Int, message: String)
}
