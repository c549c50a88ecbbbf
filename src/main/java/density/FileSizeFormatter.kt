package density

import android.content.res.Resources
import java.util.Locale

/** Screen sizes in pixels and file sizes as text (B, KB, MB, GB, two decimals above bytes). */
object FileSizeFormatter {
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun formatSize(bytes: Long): String = formatFileSize(bytes)

    @JvmStatic
    fun formatFileSize(bytes: Long): String {
        if (bytes < 1024) return "${bytes}B"
        var value = bytes / 1024.0
        for (unit in arrayOf("KB", "MB")) {
            if (value < 1024) return String.format(Locale.US, "%.2f%s", value, unit)
            value /= 1024.0
        }
        return String.format(Locale.US, "%.2fGB", value)
    }
}
