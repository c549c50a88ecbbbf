/*
 * Pairs a displayed value string with its unit string.
 */
package app.home.compose

data class ValueUnit(
    val value: String,
    val unit: String
)
