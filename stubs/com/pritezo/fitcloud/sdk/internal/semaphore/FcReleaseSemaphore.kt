// Stand-in for the FitCloud watch SDK's operation-queue semaphore (vendor SDK, not served): an operation
// calls release() when the queue may start the next one.
package com.pritezo.fitcloud.sdk.internal.semaphore

interface FcReleaseSemaphore {
    fun release()
}
