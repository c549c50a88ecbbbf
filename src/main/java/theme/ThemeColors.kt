package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

// 默认浅色主题
val lightColorScheme: ColorScheme = lightColorScheme(
    primary = ColorPalettes.SecondaryPalette.mainBlue,
    onPrimary = ColorPalettes.SecondaryPalette.mainWhite,
    primaryContainer = ColorPalettes.SecondaryPalette.mainGray,
    onPrimaryContainer = ColorPalettes.SecondaryPalette.mainWhite,
    inversePrimary = ColorPalettes.SecondaryPalette.mainBlue,
    secondary = ColorPalettes.SecondaryPalette.mainGray,
    background = ColorPalettes.SecondaryPalette.functionMainBlue,
    onBackground = ColorPalettes.SecondaryPalette.textNearBlack,
    surface = ColorPalettes.SecondaryPalette.mainWhite,
    onSurface = ColorPalettes.SecondaryPalette.textNearBlack,
    error = ColorPalettes.primaryColor,
    onError = ColorPalettes.SecondaryPalette.mainWhite)
// 暗色主题
val darkColorScheme: ColorScheme = darkColorScheme(
    primary = ColorPalettes.PrimaryPalette.mainBlue,
    onPrimary = ColorPalettes.PrimaryPalette.mainWhite,
    primaryContainer = ColorPalettes.PrimaryPalette.mainGray,
    onPrimaryContainer = ColorPalettes.PrimaryPalette.mainWhite,
    inversePrimary = ColorPalettes.PrimaryPalette.mainBlue,
    secondary = ColorPalettes.PrimaryPalette.mainGray,
    background = ColorPalettes.PrimaryPalette.functionMainBlue,
    onBackground = ColorPalettes.PrimaryPalette.textNearBlack,
    surface = ColorPalettes.PrimaryPalette.mainWhite,
    onSurface = ColorPalettes.PrimaryPalette.textNearBlack,
    error = ColorPalettes.primaryColor,
    onError = ColorPalettes.PrimaryPalette.mainWhite)


/**
 * Every field comes from SecondaryPalette, matching lightColorScheme above, so the two light
 * schemes must change together. Some names differ from their source: backgroundAssistantColor
 * takes backgroundDivider, dialogStar takes chartLine, and textBlack takes textNearBlack.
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
    black = ColorPalettes.SecondaryPalette.black
)

/**
 * This is the dark counterpart, built from PrimaryPalette with the same field mapping as the light
 * set. A field added to HyFunColorScheme must be filled in both lists, and each should use its own
 * palette.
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
    textGrayish = ColorPalettes.PrimaryPalette.textGrayish,
    black = ColorPalettes.PrimaryPalette.black
)

val ColorScheme.black: Color
    @Composable @ReadOnlyComposable get() = LocalAppColors.current.black
/**
 * The name differs from the field it reads. backgroundDivider returns backgroundAssistantColor,
 * which both sets fill from their palette's backgroundDivider.
 */
val ColorScheme.backgroundDivider: Color
    @Composable @ReadOnlyComposable get() = LocalAppColors.current.backgroundAssistantColor
val ColorScheme.functionPurple: Color
    @Composable @ReadOnlyComposable get() = LocalAppColors.current.functionPurple
val ColorScheme.textDarkGrey: Color
    @Composable @ReadOnlyComposable get() = LocalAppColors.current.textDarkGrey
val ColorScheme.textMediumGrey: Color
    @Composable @ReadOnlyComposable get() = LocalAppColors.current.textMediumGrey
val ColorScheme.textGrey: Color
    @Composable @ReadOnlyComposable get() = LocalAppColors.current.textGrey
