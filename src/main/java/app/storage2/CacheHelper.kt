/*
 * Wraps one MMKV key-value store, chosen by an id, behind nullable get, put and remove calls. init
 * stores the id and opens the store; until then mmkv stays null, so every read returns null and
 * every write is skipped by the safe calls. Objects can be kept either as Parcelables or as Gson
 * JSON strings. putJsonClass reports through a callback whether the stored JSON changed, and
 * subclasses can react to an id switch by overriding cacheIdChange.
 */
package app.storage2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import androidx.annotation.CallSuper
import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import com.brarivia.protocol.util.ProtocolLog

/**
 * 缓存助手
 */
open class CacheHelper {

    companion object {
        const val TAG = "CacheHelper"
        @JvmField
        val handler = Handler(Looper.getMainLooper())
    }

    /**
     * Null until init opens it, and set back to null by the mmkvID setter whenever the id changes.
     */
    private var mmkv: MMKV? = null          //缓存实例

    //缓存实例的id
    var mmkvID: String = ""
        /**
         * A different id drops the open store and calls cacheIdChange; the same id does nothing,
         * so repeated init calls with one id keep the existing instance.
         */
        private set(value) {
            if (field != value) {
                field = value
                mmkv = null
                cacheIdChange()
            }
        }

    /**
     * 缓存id发生改变的处理
     */
    @CallSuper
    open fun cacheIdChange() {
    }

    /**
     * 获取缓存实例
     */
    fun getCache(): MMKV? {
        return mmkv
    }

    /**
     * 初始化
     * @param context 上下文
     * @param mmkvID 缓存实例id
     */
    @Synchronized
    fun init(context: Context, mmkvID: String) {
        this.mmkvID = mmkvID
        // If the id changed, the setter has already cleared mmkv, so this opens a store only on
        // the first call or for a new id.
        if (mmkv == null) {
            mmkv = MMKV.mmkvWithID(mmkvID)
        }
        Log.d(TAG, "init $mmkvID")
    }

    /**
     * 获取boolean数据
     *
     * @param key          键
     * @return 值
     */
    fun getBoolean(key: String): Boolean? {
        // Returns null only when init hasn't run; a missing key gives MMKV's own default instead.
        return mmkv?.decodeBool(key)
    }

    /**
     * 获取string数据
     *
     * @param key 键
     * @return 值
     */
    fun getString(key: String): String? {
        return mmkv?.decodeString(key)
    }

    /**
     * 获取以json保存的对象数据
     *
     * @param key          键
     * @param tClass       对象类型
     * @return 值
     */
    fun <T : Parcelable> getJsonClass(key: String, tClass: Class<T>): T? {
        var result: T? = null
        mmkv?.let {
            val tmpStr = it.decodeString(key)
            if (tmpStr != null) {
                try {
                    ProtocolLog.logBleI("getJsonClass $key > $tmpStr")
                    // Any parse failure, such as JSON that doesn't match tClass, is caught below
                    // and leaves result null.
                    result = GsonUtils.fromJson(tmpStr, tClass)
                } catch (e: Exception) {
                    //解析失败时返回null
                }
            }
        }
        return result
    }

    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T? {
        return mmkv?.decodeParcelable(key, tClass)
    }

    /**
     * 保存数据
     * @param key 键
     * @param obj 数据
     */
    fun putData(key: String, obj: Any?) {
        // Only the listed types are written; null or any other type is ignored without error.
        when (obj) {
            is String -> {
                mmkv?.encode(key, obj)
            }

            is Float -> {
                mmkv?.encode(key, obj)
            }

            is Boolean -> {
                mmkv?.encode(key, obj)
            }

            is Int -> {
                mmkv?.encode(key, obj)
            }

            is Long -> {
                mmkv?.encode(key, obj)
            }

            is Double -> {
                mmkv?.encode(key, obj)
            }

            is ByteArray -> mmkv?.encode(key, obj)

            is Parcelable -> {
                mmkv?.encode(key, obj)
            }
        }
    }

    fun <T : Parcelable> putJsonClass(key: String, dataClass: T?, dataChanged: ((Boolean) -> Unit)? = null) {
        // A null object writes nothing and never calls dataChanged.
        if (dataClass == null) return
        val tmpJsonStr = GsonUtils.toJson(dataClass)
        val oldJsonStr = mmkv?.decodeString(key)
        // The serialized strings are compared, so an object whose fields are unchanged gives the
        // same text, is not rewritten and reports dataChanged(false).
        if (oldJsonStr != tmpJsonStr) {
            //保存的和缓存的有区别
            mmkv?.encode(key, tmpJsonStr)
            dataChanged?.invoke(true)
        } else {
            dataChanged?.invoke(false)
        }

    }

    /**
     * 删除某数据
     * @param key 键
     */
    fun removeData(key: String) {
        mmkv?.removeValueForKey(key)
    }

}
