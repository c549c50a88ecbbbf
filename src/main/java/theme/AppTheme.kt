/*
 * Picks a color scheme and an extended color set from one dark-mode flag, provides them with other
 * composition locals, and wraps the content in MaterialTheme. Wrappers take the flag from the
 * system setting, for screens, previews and a ComposeView. Shapes and typography are declared here
 * as top-level values.
 */
package theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.caldatro.compose.theme.EmptyIndicationFactory

val AppShapes = Shapes(
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(16.dp)
)

/**
 * run keeps baseTextStyle local to this builder. Each merge keeps the base fields the argument
 * leaves unspecified: bodySmall ends up 12sp with 16sp line height, and bodyLarge ends up 16sp
 * with 20sp line height.
 */
val AppTypography = run {
    val baseTextStyle = TextStyle(
        fontSize = 14.sp, lineHeight = 18.sp
    )
    Typography(
        bodyMedium = baseTextStyle,
        bodySmall = baseTextStyle.merge(
            TextStyle(
                fontSize = 12.sp,
                lineHeight = 16.sp,
            )
        ),
        bodyLarge = baseTextStyle.merge(
            TextStyle(
                fontSize = 16.sp,
                lineHeight = 20.sp,
            )
        ),
        displayMedium = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
        ),
        titleLarge = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        ),
        labelLarge = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    )
}

/**
 * Static local, so a new value recomposes the whole subtree. Outside AppTheme the light scheme
 * is the fallback.
 */
val LocalAppColors =
    staticCompositionLocalOf { lightExtendedColors }

/**
 * The one flag picks both the Material scheme and the extended set, so they always match. The
 * locals are provided outside MaterialTheme, so content sees them and the scheme together.
 */
@Composable
fun AppTheme(isDarkMode: Boolean, content: @Composable () -> Unit) {
    val colorScheme =
        if (isDarkMode) darkColorScheme else lightColorScheme
    val extendedColors =
        if (isDarkMode) darkExtendedColors else lightExtendedColors



    // 2. 使用自定义主题颜色
    CompositionLocalProvider(
        ThemeLocals.LocalBoolean provides true,
        LocalIndication provides EmptyIndicationFactory,
        LocalAppColors provides extendedColors
    ) {
        // Only the color scheme is passed here. Shapes and typography keep MaterialTheme's own
        // defaults.
        MaterialTheme(
            colorScheme = colorScheme,
        ) {
            content()
        }
    }
}

@Composable
fun M3AppTheme(content: @Composable () -> Unit) {
    // isSystemInDarkTheme is read during composition, so the theme switches when that reading
    // changes.
    AppTheme(isDarkMode = isSystemInDarkTheme(), content = content)
}

@Composable
fun PreviewM3AppTheme(content: @Composable () -> Unit) {
    M3AppTheme(content)
}

/**
 * This wraps setContent, so views that host Compose get the system-following theme without
 * wrapping each call.
 */
fun ComposeView.setContentWithM3Theme(content: @Composable () -> Unit) {
    setContent {
        M3AppTheme { content() }
    }
}
