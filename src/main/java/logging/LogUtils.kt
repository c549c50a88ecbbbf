package logging

/** A value logged after its message at an android.util.Log priority: logWithValue(3, 4, "source ") writes "source 3". */
object LogUtils {
    @JvmStatic fun logWithValue(value: Any?, priority: Int, msg: String) = (msg + value).log(priority)
}
