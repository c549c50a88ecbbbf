/*
 * Renders a stat card's value and optional unit as adjacent texts inside a caller's FlowRow, which
 * is why the FlowRowScope is passed in to align the unit.
 */
package app.home.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.medium12Subheadline
import theme.numbers22

public class StatCardContent(
    val data: CardData,
    val textColor: Color
) {

    @Composable
    public operator fun invoke(scope: FlowRowScope) {
        val value = data.value
        val unitRes = data.unitRes
        Text(
            value, Modifier.padding(end = 4.dp),
            maxLines = 1,
            style = MaterialTheme.typography.numbers22.copy(
                color = textColor
            )
        )
        // The unit text is skipped when unitRes is null or not positive, so 0 yields only the
        // value.
        unitRes?.takeIf { it > 0 }?.let {
            val unit = stringResource(it)
            // A unit color resource overrides the color for the unit alone; without one, both
            // texts share textColor.
            val unitColor = if (data.unitColor != null) colorResource(data.unitColor) else textColor
            Text(
                unit, with(scope) {
                    // Bottom alignment sets the small unit text against the base of the larger
                    // number.
                    Modifier
                        .padding(top = 5.dp, bottom = 3.dp)
                        .align(Alignment.Bottom)
                },
                style = MaterialTheme.typography.medium12Subheadline
                    .copy(color = unitColor)
            )
        }
    }
}
