/*
 * Passes a command result on to callbacks: successful data goes out as a list of LatlngPoint, and
 * an error goes to the optional failure callback.
 */
package com.brarivia.protocol.business.watch

import android.util.Log
import app.ble2.OperationResult
import app.callback2.TaskResultListener
import com.brarivia.protocol.data.bean.LatlngPoint

//============================== LatlngResultListener ==========================================
class LatlngResultListener(
    private val onSuccess: (List<LatlngPoint>) -> Unit,
    private val onFailure: ((Exception) -> Unit)?
) : TaskResultListener {

    override fun onTaskResultCallback(result: OperationResult) {
        Log.d("HaylouControlHelper", "result = ${result.data}")
        try {
            if(result.isSuccess){
                // The cast is unchecked for the element type, so only data that is not a List
                // throws here. Any exception from the cast or from onSuccess goes to onFailure, or
                // is dropped if onFailure is null.
                val sportProfile: List<LatlngPoint> = result.data as List<LatlngPoint>
                onSuccess(sportProfile)
            }
            else {
                onFailure?.invoke(result.error)
            }
        } catch (e: Exception) {
            onFailure?.invoke(e)
        }
    }


}
