/*
 * Holds the app-private Nadal directory path and exposes the SDK BLE connection, which is fetched
 * again through UteBleClient on every read instead of being cached.
 */
package com.caldatro.haylou.service.watch.nadal

import com.caldatro.haylou.app.HyApplication
import com.yc.nadalsdk.ble.open.UteBleClient
import com.yc.nadalsdk.ble.open.UteBleConnection

object NadalConnections {
    /**
     * Built once, when the object is first used, from the application context's files directory.
     */
    val nadalDir = "${HyApplication.getContext().filesDir.absolutePath}/Nadal"

    val bleConnection: UteBleConnection
        get() {
            val client = UteBleClient.getUteBleClient()
            val connection = client.getUteBleConnection()
            return connection
        }
}
