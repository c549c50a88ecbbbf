// Stand-in for the FitCloud wearkit's download error (vendor SDK, not served): [errorCode] says which
// check failed (-1 when a cause or message says it instead).
package com.pritezo.wearkit.base.download

class FileDownloadException @JvmOverloads constructor(
    val errorCode: Int = -1,
    message: String? = null,
    cause: Throwable? = null
) : Exception(message ?: "download failed ($errorCode)", cause)
