/*
 * Draws a descriptive card: a resource image stretched and clipped behind a fixed-width label,
 * both resolved from resource IDs given at construction. Calling the instance as a composable
 * function renders it, so it must be invoked inside a composition.
 */
package app.home.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.textMediumGrey
import theme.medium12Subheadline

// Rounded background image filling the card, with a label on the start side.
class DescribeCardContent(
    val iconRes: Int,
    val contentDescriptionRes: Int,
    val labelRes: Int
) {
    @Composable
    operator fun invoke() {
        Box(Modifier.fillMaxWidth()) {
            // FillBounds stretches the picture to the box without keeping its aspect ratio, and
            // the clip rounds the corners to 20 dp after sizing.
            Image(
                painterResource(iconRes),
                stringResource(contentDescriptionRes),
                Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(20.dp))
                    .align(Alignment.CenterEnd),
                contentScale = ContentScale.FillBounds,
            )
            // The label is declared after the image so it draws on top; its 150 dp width minus 24
            // dp horizontal padding leaves 126 dp for text, and overflow ends in an ellipsis.
            Text(
                stringResource(labelRes), Modifier
                    .width(150.dp)
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp, end = 8.dp, top = 12.dp, bottom = 12.dp),
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.medium12Subheadline.copy(
                    color = MaterialTheme.colorScheme.textMediumGrey
                )
            )
        }
    }
}
