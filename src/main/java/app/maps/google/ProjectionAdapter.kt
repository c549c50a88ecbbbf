/*
 * Supplies a MapProjection whose visible region is read from an untyped target. A lazily created
 * companion instance builds the parameter map for a watch-face list request. That instance's
 * target is the BLE client's Context, which getAppKey uses to read manifest meta-data.
 * buildRequestParams gathers firmware, device address, screen parameters and feature flags from
 * the SDK, serialises them with Gson into one JSON string and returns it under the single key
 * "content".
 */
package app.maps.google

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import app.maps.api.MapProjection
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.VisibleRegion
import com.google.gson.Gson
import com.yc.nadalsdk.ble.open.DeviceModeJX
import com.yc.nadalsdk.ble.open.UteBleClient
import com.yc.nadalsdk.log.LogUtils
import com.yc.nadalsdk.utils.open.SPUtil
import java.util.HashMap
import java.util.Locale

class ProjectionAdapter : MapProjection {
    /**
     * Holds either a Projection, as set by GoogleHaylouMap, or a Context, as set by getInstance;
     * each method casts it to the type it needs.
     */
    var target: Any? = null
    override fun getVisibleRegion(): VisibleRegion {
        // Requires target to be a Projection; any other value makes this cast throw.
        return (target as Projection).visibleRegion
    }

    companion object {
        private var instance:ProjectionAdapter? = null
        fun getInstance(): ProjectionAdapter {
            // The instance is created on the first call only, with no locking, and later calls
            // return it without updating target.
            if (instance == null) {
                instance = ProjectionAdapter()
                instance?.target = UteBleClient.getContext()
            }
            return instance!!
        }
    }

    fun getAppKey(): String {
        // Every failure path returns an empty string: target not a Context, no YCAPPKEY meta-data,
        // or any exception during the lookup.
        val context = target as? Context ?: return ""
        try {
            val info: ApplicationInfo? = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
            if (info != null) {
                val AppKey = info.metaData.getString("YCAPPKEY")
                if (AppKey != null) {
                    return AppKey
                }
                LogUtils.i("CommonUtil.getAppKey->Could not read APPKEY meta-data from AndroidManifest.xml.")
            }
        } catch (e: Exception) {
            LogUtils.i("CommonUtil.getAppKey->Could not read APPKEY meta-data from AndroidManifest.xml.")
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取请求的参数
     */
    fun buildRequestParams(
        start: Int,
        end: Int,
        language: String?,
        watchFaceClass: String?,
        useOfs: Int
    ): HashMap<String,String> {
        val deviceFirmware = SPUtil.getInstance().deviceFirmware
        // All colons are removed from the device address before it is sent.
        val mac = UteBleClient.getUteBleClient().deviceAddress.replace(":", "")
        val watchFaceParams = SPUtil.getInstance().watchFaceParams
        val w = watchFaceParams.width
        val h = watchFaceParams.height
        val shape = watchFaceParams.screenType
        val maxCapacity = watchFaceParams.maxFileSize
        val screenCorner = watchFaceParams.screenCorner
        // Locale.ROOT keeps the digits ASCII whatever the device locale, so width 454 and height
        // 454 give "454*454".
        val dpi = String.format(Locale.ROOT, "%d*%d", w, h)
        val maxCapacityStr: String = "" + maxCapacity
        // The first matching flag sets the platform code, checked in a fixed order: 3, then 2,
        // then 4, and otherwise 0. When both of the first two flags are set, 3 wins.
        var B1 = 0
        if (DeviceModeJX.isHasFunction_7(0x4000)) {
            B1 = 3
        } else {
            if (DeviceModeJX.isHasFunction_7(0x8000)) {
                B1 = 2
            } else {
                if (DeviceModeJX.isHasFunction_13(0x1_0000)) {
                    B1 = 4
                }
            }
        }
        val content: HashMap<String, String?> = HashMap()
        content.put("appkey", getAppKey())
        content.put("btname", deviceFirmware)
        content.put("type", "0")
        content.put("compatible", "2")
        content.put("shape", "" + shape)
        content.put("sort", "1")
        content.put("start", "" + start)
        content.put("end", "" + end)
        // The class key is added only for a non-empty value, whereas language is put even when
        // null.
        if (!TextUtils.isEmpty(watchFaceClass)) {
            content.put("class", watchFaceClass)
        }
        content.put("mac", mac)
        content.put("dpi", dpi)
        content.put("platform", "" + B1)
        content.put("maxCapacity", maxCapacityStr)
        content.put("language", language)
        content.put("angle", "" + screenCorner)
        content.put("useOf", "" + useOfs)
        // The whole map becomes one JSON string under "content", so callers send a single field
        // rather than separate parameters.
        val jsonBean = Gson().toJson(content)
        val params: HashMap<String,String> = HashMap()
        params.put("content", jsonBean)
        return params
    }
}
