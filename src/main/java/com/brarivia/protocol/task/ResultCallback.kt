/*
 * Listener that receives a task's outcome as a model.DataResult.
 */
package com.brarivia.protocol.task

import model.DataResult

interface ResultCallback {
    fun onTaskResultCallback(result: DataResult)
}
