/*
 * Debug mode choices; the enum holds only names, no values.
 */
package com.peldenix.oa.core.data

enum class DebugMode {
    ALL,
    SIMPLE,
    PRINT
}
