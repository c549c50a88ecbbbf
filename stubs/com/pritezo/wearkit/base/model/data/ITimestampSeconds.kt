// Stand-in for the FitCloud wearkit's timed-record marker (vendor SDK, not served).
package com.pritezo.wearkit.base.model.data

interface ITimestampSeconds {
    val timestampSeconds: Long
}
