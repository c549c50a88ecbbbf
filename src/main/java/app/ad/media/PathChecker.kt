/*
 * Checks whether a path names an existing file or directory and logs the answer, and also holds a
 * lazy value built from a PermissionProvider under synchronized initialization.
 */
package app.ad.media

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.service.watch.crp.PermissionProvider
import java.io.File
import kotlin.LazyThreadSafetyMode

object PathChecker {
    @JvmField
    val lazyExecutor: Lazy<*> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, PermissionProvider(10))

    @JvmStatic
    fun pathExists(path: String): Boolean {
        // An empty path returns false at once, without touching the file system or writing a log
        // line.
        if (path.isEmpty()) {
            return false
        } else {
            val label: Any? = "checkPathFileExists "
            val file = File(path)
            val exists = file.exists()
            LogUtils.e(label, path + " " + exists)
            return exists
        }
    }
}
