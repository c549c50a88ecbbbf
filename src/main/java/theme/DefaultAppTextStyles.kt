package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles, named by weight, size and role; the numbers styles use the digits font.
 * LocalAppTextStyles provides one of these where no theme sets its own.
 */
data class DefaultAppTextStyles(
    val medium15Title2: TextStyle = TextStyle(fontWeight = FontWeight.Medium, fontSize = 15.sp),
    val medium12Subheadline: TextStyle = TextStyle(fontWeight = FontWeight.Medium, fontSize = 12.sp),
    val medium10SubHeadLine2: TextStyle = TextStyle(fontWeight = FontWeight.Medium, fontSize = 10.sp),
    val regular14Subheadline: TextStyle = TextStyle(fontWeight = FontWeight.Normal, fontSize = 14.sp),
    val regular12Subheadline: TextStyle = TextStyle(fontWeight = FontWeight.Normal, fontSize = 12.sp),
    val semibold17: TextStyle = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 17.sp),
    val numbers: TextStyle = TextStyle(fontFamily = AlbertSansFontFamily, fontWeight = FontWeight.ExtraBold),
    val numbers18: TextStyle = numbers.copy(fontSize = 18.sp),
    val numbers22: TextStyle = numbers.copy(fontSize = 22.sp),
)
