package theme

import androidx.compose.ui.text.font.FontFamily

/** The app's two type faces: the default one for body text and the display one for headings. */
class ThemeTypography(val defaultFontFamily: FontFamily, val displayFontFamily: FontFamily)
