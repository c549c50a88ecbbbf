/*
 * Declares device data access: an id, suspend fetches, sensor updates and a timeout.
 */
package app.device

interface DataSync {
    fun getDeviceId(): String?

    suspend fun getDetailData(): Any?

    fun onSensorUpdate(type: Long, value: Float)

    fun setTimeout(timeout: Long)
    suspend fun runBlock(): Any?
}
