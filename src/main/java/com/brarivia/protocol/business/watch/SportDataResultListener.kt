/*
 * Sends sport records from a command result to a success callback once SportTypeMapper has
 * converted their sport types. Errors go to the optional failure callback.
 */
package com.brarivia.protocol.business.watch

import android.util.Log
import app.ble2.OperationResult
import app.callback2.TaskResultListener
import com.brarivia.protocol.data.bean.SportData

//============================== SportDataResultListener. 运动记录 ==========================================
class SportDataResultListener(
    private val onSuccess: (List<SportData>) -> Unit,
    private val onFailure: ((Exception) -> Unit)?
) : TaskResultListener {

    override fun onTaskResultCallback(result: OperationResult) {
        Log.d("HaylouControlHelper", "result = ${result.data}")
        try {
            if(result.isSuccess){
                val sportData: List<SportData> = result.data as List<SportData>
                // Conversion works on the same list that onSuccess then receives. Any exception
                // from the cast, the mapping or onSuccess goes to onFailure, and is dropped when
                // onFailure is null.
                SportTypeMapper.convertSportTypes(sportData)
                onSuccess(sportData)
            }
            else {
                onFailure?.invoke(result.error)
            }
        } catch (e: Exception) {
            onFailure?.invoke(e)
        }
    }
}
