/*
 * Reports one connection failure with its retry count and whether retrying continues.
 */
package com.pritezo.wearkit.base.connector

class ConnectorError internal constructor(
    val throwable: Throwable,
    val retryNumber: Int,
    val retryContinue: Boolean,
    val bleScanException: Exception? = null,
)
