/*
 * Immutable description of one stat card: title, value text, unit and styling.
 */
package app.home.compose

data class CardData(
    val titleRes: Int,
    val value: String,
    val unitRes: Int?,
    val titleStr: String? = null,
    val isSelected: Boolean = false,
    val unitColor: Int? = null,
)
