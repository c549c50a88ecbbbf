@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.graphics.Bitmap
import androidx.compose.runtime.snapshots.unsupported
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import rf.LogExporter
import app.share.ShareCallback
import app.share.ShareCallbackAdapter
import app.share.util.ShareLauncher
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo
import com.caltenex.ble.conn.callback.CRPWatchFaceLayoutCallback
import com.caldatro.hayloufun.app.AppApplication
import com.realsil.sdk.core.logger.ZLogger
import com.realsil.sdk.dfu.exception.OtaException
import com.yc.nadalsdk.log.LogUtils
import com.yc.nadalsdk.utils.open.GBUtils

/**
 * Small helpers shared by several SDK integrations, plus one callback object used for
 * watch face layout queries.
 */
class SdkHelpers : CRPWatchFaceLayoutCallback {
    // branches no code constructs and that name another version's members are dropped (or only in library copies the served library replaces)

    companion object {
        /**
         * JvmStatic lets Java call these as plain static methods. For example, angle 0, scale 2
         * and base 5 give 3.
         */
        @JvmStatic
        fun baseMinusCos(angle: Double, scale: Double, base: Double): Double =
            base - Math.cos(angle) * scale

        /** Logs the formatted warning and builds the matching OTA exception. */
        @JvmStatic
        fun logOtaException(errorCode: Int, format: String, message: String, args: Array<Any?>): OtaException {
            // The log text comes from format and args, while the exception carries message and
            // errorCode, so the two can differ.
            ZLogger.w(String.format(format, *args))
            return OtaException(message, errorCode)
        }

        @JvmStatic
        fun putAndBox(value: Int, map: HashMap<Any?, Any?>, key: Int?, result: Int): Int? {
            // The return is result, not the value the map held before. A null key is allowed by
            // HashMap.
            map[key] = value
            return result
        }

        /** Element counted from the end of the list: 1 is the last one. */
        @JvmStatic
        fun fromEnd(offset: Int, list: ArrayList<*>): Any? =
            list[list.size - offset]

        /**
         * For example, "x=", ";" and 1.5 give "x=1.5;".
         */
        @JvmStatic
        fun builderWithDouble(prefix: String, suffix: String, value: Double): StringBuilder =
            StringBuilder(prefix).append(value).append(suffix)

        /** Draws two more lines, closes the path and returns its nodes. */
        @JvmStatic
        fun closeWithLines(builder: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float): List<PathNode> {
            builder.lineTo(x1, y1)
            builder.lineTo(x2, y2)
            builder.close()
            // The nodes include everything added to builder before this call, not just these two
            // lines and the close.
            return builder.nodes
        }

        @Suppress("EXPOSED_FUNCTION_RETURN_TYPE", "UNREACHABLE_CODE")
        @JvmStatic
        fun unsupportedOperation(): KotlinNothingValueException {
            // unsupported() always throws, so the return below is never reached. It only lets
            // callers use this call as an expression.
            unsupported()
            return KotlinNothingValueException()
        }

        /**
         * The value comes before its key here, unlike putTwoStrings. Equal keys leave only the
         * second value.
         */
        @JvmStatic
        fun putTwoInts(first: Int, map: HashMap<Any?, Any?>, firstKey: String, second: Int, secondKey: String) {
            map[firstKey] = first
            map[secondKey] = second
        }

        /** Appends the bytes as hex and logs the whole builder. */
        @JvmStatic
        fun appendHexAndLog(utils: GBUtils, bytes: ByteArray, builder: StringBuilder) {
            builder.append(utils.bytes2HexString(bytes))
            LogUtils.i(builder.toString())
        }

        @JvmStatic
        fun shareBitmap(callback: ShareCallback, application: AppApplication, type: Int, bitmap: Bitmap) {
            ShareLauncher.share(application, type, bitmap, ShareCallbackAdapter(callback))
        }

        /**
         * The key comes before its value here, unlike putTwoInts.
         */
        @JvmStatic
        fun putTwoStrings(firstKey: Int, map: HashMap<Any?, Any?>, first: String, secondKey: Int, second: String) {
            map[firstKey] = first
            map[secondKey] = second
        }
    }

    override fun onWatchFaceLayoutChange(info: CRPWatchFaceLayoutInfo?) {
        // 4 is the level passed to the exporter.
        LogExporter.writeLog("queryWatchFaceLayout $info", 4)
    }
}
