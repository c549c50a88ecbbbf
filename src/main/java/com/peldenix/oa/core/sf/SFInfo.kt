/*
 * Immutable value that groups an OssType with endpoint, key, secret, bucket and cdn.
 */
package com.peldenix.oa.core.sf

data class SFInfo(
    val type: OssType,
    val endpoint: String,
    val key: String,
    val secret: String,
    val bucket: String,
    val cdn: String,
)
