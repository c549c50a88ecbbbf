/*
 * Sets up the app's Compose colors in light and dark variants: Material3 color schemes, plus
 * HyFunColorScheme sets for roles that Material3 lacks. Light values come from
 * ColorPalettes.SecondaryPalette and dark ones from PrimaryPalette, while error uses
 * ColorPalettes.primaryColor in both. Palette entries are Long values, turned into Color through
 * the Long.color extension. The ColorScheme extension getters at the end ignore their receiver and
 * read the extended set provided through LocalAppColors. Which of the two sets they return
 * therefore depends on what is provided around the calling composable.
 */
package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

// 默认浅色主题
val lightColorScheme: ColorScheme = lightColorScheme(
    primary = ColorPalettes.SecondaryPalette.mainBlue.color,
    onPrimary = ColorPalettes.SecondaryPalette.mainWhite.color,
    primaryContainer = ColorPalettes.SecondaryPalette.mainGray.color,
    onPrimaryContainer = ColorPalettes.SecondaryPalette.mainWhite.color,
    inversePrimary = ColorPalettes.SecondaryPalette.mainBlue.color,
    secondary = ColorPalettes.SecondaryPalette.mainGray.color,
    background = ColorPalettes.SecondaryPalette.functionMainBlue.color,
    onBackground = ColorPalettes.SecondaryPalette.textNearBlack.color,
    surface = ColorPalettes.SecondaryPalette.mainWhite.color,
    onSurface = ColorPalettes.SecondaryPalette.textNearBlack.color,
    error = ColorPalettes.primaryColor.color,
    onError = ColorPalettes.SecondaryPalette.mainWhite.color)
// 暗色主题
val darkColorScheme: ColorScheme = darkColorScheme(
    primary = ColorPalettes.PrimaryPalette.mainBlue.color,
    onPrimary = ColorPalettes.PrimaryPalette.mainWhite.color,
    primaryContainer = ColorPalettes.PrimaryPalette.mainGray.color,
    onPrimaryContainer = ColorPalettes.PrimaryPalette.mainWhite.color,
    inversePrimary = ColorPalettes.PrimaryPalette.mainBlue.color,
    secondary = ColorPalettes.PrimaryPalette.mainGray.color,
    background = ColorPalettes.PrimaryPalette.functionMainBlue.color,
    onBackground = ColorPalettes.PrimaryPalette.textNearBlack.color,
    surface = ColorPalettes.PrimaryPalette.mainWhite.color,
    onSurface = ColorPalettes.PrimaryPalette.textNearBlack.color,
    error = ColorPalettes.primaryColor.color,
    onError = ColorPalettes.PrimaryPalette.mainWhite.color)


/**
 * The arguments are named, but the private helper below forwards them by position to the
 * HyFunColorScheme constructor and adds a final argument of 0. Any new role has to be added to the
 * helper in the constructor's order.
 */
val lightExtendedColors = HyFunColorScheme(
    textColor = ColorPalettes.SecondaryPalette.mainBlue,
    textSelectedColor = ColorPalettes.SecondaryPalette.mainBlue,
    chartColor = ColorPalettes.SecondaryPalette.functionMainBlue,
    backgroundMainColor = ColorPalettes.SecondaryPalette.backgroundGray,
    backgroundAssistantColor = ColorPalettes.SecondaryPalette.backgroundDivider,
    dialogIcon = ColorPalettes.SecondaryPalette.assistIcon,
    buttonClip = ColorPalettes.SecondaryPalette.mainGray,
    dialogStar = ColorPalettes.SecondaryPalette.chartLine,
    lineColor = ColorPalettes.SecondaryPalette.dividerLine,
    buttonBackground = ColorPalettes.SecondaryPalette.mainWhite,
    functionGreen = ColorPalettes.SecondaryPalette.functionGreen,
    functionOrange = ColorPalettes.SecondaryPalette.functionOrange,
    functionBlue = ColorPalettes.SecondaryPalette.functionBlue,
    functionPurple = ColorPalettes.SecondaryPalette.functionPurple,
    functionRed = ColorPalettes.SecondaryPalette.functionRed,
    functionRoseRed = ColorPalettes.SecondaryPalette.functionRoseRed,
    functionBabyBlue = ColorPalettes.SecondaryPalette.functionBabyBlue,
    functionVermilion = ColorPalettes.SecondaryPalette.functionVermilion,
    textBlack = ColorPalettes.SecondaryPalette.textNearBlack,
    textDarkGrey = ColorPalettes.SecondaryPalette.textDarkGrey,
    textMediumGrey = ColorPalettes.SecondaryPalette.textMediumGrey,
    textGrey = ColorPalettes.SecondaryPalette.textGrey,
    textGrayish = ColorPalettes.SecondaryPalette.textGrayish,
    black = ColorPalettes.SecondaryPalette.textGrayish
)

/**
 * Takes the same roles as lightExtendedColors from PrimaryPalette, except textGrayish and black,
 * which take SecondaryPalette.textGrayish.
 */
val darkExtendedColors = HyFunColorScheme(
    textColor = ColorPalettes.PrimaryPalette.mainBlue,
    textSelectedColor = ColorPalettes.PrimaryPalette.mainBlue,
    chartColor = ColorPalettes.PrimaryPalette.functionMainBlue,
    backgroundMainColor = ColorPalettes.PrimaryPalette.backgroundGray,
    backgroundAssistantColor = ColorPalettes.PrimaryPalette.backgroundDivider,
    dialogIcon = ColorPalettes.PrimaryPalette.assistIcon,
    buttonClip = ColorPalettes.PrimaryPalette.mainGray,
    dialogStar = ColorPalettes.PrimaryPalette.chartLine,
    lineColor = ColorPalettes.PrimaryPalette.dividerLine,
    buttonBackground = ColorPalettes.PrimaryPalette.mainWhite,
    functionGreen = ColorPalettes.PrimaryPalette.functionGreen,
    functionOrange = ColorPalettes.PrimaryPalette.functionOrange,
    functionBlue = ColorPalettes.PrimaryPalette.functionBlue,
    functionPurple = ColorPalettes.PrimaryPalette.functionPurple,
    functionRed = ColorPalettes.PrimaryPalette.functionRed,
    functionRoseRed = ColorPalettes.PrimaryPalette.functionRoseRed,
    functionBabyBlue = ColorPalettes.PrimaryPalette.functionBabyBlue,
    functionVermilion = ColorPalettes.PrimaryPalette.functionVermilion,
    textBlack = ColorPalettes.PrimaryPalette.textNearBlack,
    textDarkGrey = ColorPalettes.PrimaryPalette.textDarkGrey,
    textMediumGrey = ColorPalettes.PrimaryPalette.textMediumGrey,
    textGrey = ColorPalettes.PrimaryPalette.textGrey,
    textGrayish = ColorPalettes.SecondaryPalette.textGrayish,
    black = ColorPalettes.SecondaryPalette.textGrayish
)

val ColorScheme.black: Color
    /**
     * Returns the textBlack field of the provided extended set, not any color from the Material3
     * scheme it is called on.
     */
    @Composable @ReadOnlyComposable get() = LocalAppColors.current.textBlack.color
/**
 * Reads the field named backgroundDivider. By the mapping noted on the helper, that field holds
 * the backgroundAssistantColor argument, which is SecondaryPalette.backgroundDivider when
 * lightExtendedColors is provided.
 */
val ColorScheme.backgroundDivider: Color
    @Composable @ReadOnlyComposable get() = LocalAppColors.current.backgroundDivider.color
/**
 * Resolves to the provided set's functionPurple field, for example PrimaryPalette.functionPurple
 * when darkExtendedColors is provided.
 */
val ColorScheme.functionPurple: Color
    @Composable @ReadOnlyComposable get() = LocalAppColors.current.functionPurple.color
/**
 * Resolves to the provided set's functionOrange field, with no fallback to the receiver scheme.
 */
val ColorScheme.functionOrange: Color
    @Composable @ReadOnlyComposable get() = LocalAppColors.current.functionOrange.color
/**
 * The three grey text getters read textDarkGrey, textMediumGrey and textGrey from the provided
 * set; none of them reads textGrayish.
 */
val ColorScheme.textDarkGrey: Color
    @Composable @ReadOnlyComposable get() = LocalAppColors.current.textDarkGrey.color
val ColorScheme.textMediumGrey: Color
    @Composable @ReadOnlyComposable get() = LocalAppColors.current.textMediumGrey.color
val ColorScheme.textGrey: Color
    @Composable @ReadOnlyComposable get() = LocalAppColors.current.textGrey.color

/** A palette value (a packed Color, as the Java palettes hold it) as a Color. */
val Long.color: Color get() = Color(toULong())

/**
 * The extended set by role: the Java class keeps these in constructor order under its own field
 * names (textColor is mainBlue, backgroundAssistantColor backgroundDivider, black textBlack, ...).
 */
private fun HyFunColorScheme(
    textColor: Long, textSelectedColor: Long, chartColor: Long, backgroundMainColor: Long,
    backgroundAssistantColor: Long, dialogIcon: Long, buttonClip: Long, dialogStar: Long, lineColor: Long,
    buttonBackground: Long, functionGreen: Long, functionOrange: Long, functionBlue: Long, functionPurple: Long,
    functionRed: Long, functionRoseRed: Long, functionBabyBlue: Long, functionVermilion: Long, textBlack: Long,
    textDarkGrey: Long, textMediumGrey: Long, textGrey: Long, textGrayish: Long, black: Long
) = HyFunColorScheme(
    textColor, textSelectedColor, chartColor, backgroundMainColor, backgroundAssistantColor, dialogIcon,
    buttonClip, dialogStar, lineColor, buttonBackground, functionGreen, functionOrange, functionBlue,
    functionPurple, functionRed, functionRoseRed, functionBabyBlue, functionVermilion, textBlack, textDarkGrey,
    textMediumGrey, textGrey, textGrayish, black, 0
)
