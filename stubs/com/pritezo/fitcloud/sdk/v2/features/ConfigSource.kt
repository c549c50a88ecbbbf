// Stand-in for the FitCloud SDK's release hook of its built-in features (vendor SDK, not served).
package com.pritezo.fitcloud.sdk.v2.features

/** A feature that holds resources until the connector releases it. */
interface ConfigSource {
    fun release() {}
}
