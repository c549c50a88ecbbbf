// Stand-ins for the FitCloud watch SDK's exceptions that the SDK's present code throws and the app
// catches (vendor SDK, not served).
package com.pritezo.fitcloud.sdk.exception

class FcUnSupportFeatureException : FcException()

class FcSyncBusyException : FcException()

class FcSyncTerminateException(val reason: Int) : FcException()

class FcGSensorStartFailedException : FcException()

class FcAuthException(val errorCode: Byte) : FcException() {
    val reason: Int get() = errorCode.toInt()
}
