/*
 * Defines font families and Typography extension styles. Each style lays an app style from
 * LocalAppTextStyles over a MaterialTheme body style. Fields the app style leaves unspecified fall
 * back to the Material style.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.brarivia.hayloufun.R

val DefaultFontFamily = FontFamily.Default

val AlbertSansFontFamily = FontFamily(
    Font(R.font.albertsans_extrabold)
)
/**
 * Outside any provider, this falls back to a fresh DefaultAppTextStyles().
 */
val LocalAppTextStyles = staticCompositionLocalOf { DefaultAppTextStyles() }
/**
 * The getter reads MaterialTheme.typography, not its receiver. The app style is merged second, so
 * its set fields win over bodyMedium.
 */
val Typography.medium15Title2: TextStyle
    /**
     * This is read-only composable because it only reads composition locals.
     */
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.typography.bodyMedium
        .merge(LocalAppTextStyles.current.medium15Title2)

val Typography.medium12Subheadline: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.typography.bodyMedium
        .merge(LocalAppTextStyles.current.medium12Subheadline)

/**
 * The regular styles are based on bodySmall, where the medium ones use bodyMedium.
 */
val Typography.regular14Subheadline: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.typography.bodySmall
        .merge(LocalAppTextStyles.current.regular14Subheadline)

val Typography.regular12Subheadline: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.typography.bodySmall
        .merge(LocalAppTextStyles.current.regular12Subheadline)

/**
 * This style has no Material base, so it returns the app style exactly as provided.
 */
val Typography.numbers22: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = LocalAppTextStyles.current.numbers22
