package app.dial

import app.storage2.CacheHelper
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.module_device.entity.DialDetail

object DialCache : CacheHelper() {
    var cacheValid = false

    /** Set once the stored dial details have been loaded into [details] in this process. */
    var initialized = false

    val details = HashMap<String, DialDetail>()

    internal val keyPrefix = "dial_key_"

    /**
     * The firmware model is part of the key, so the same dial id on different models gets separate
     * entries.
     */
    public fun makeKey(dialId: String) = "${getFirmwareModel()}_$dialId"

    fun cacheDetail(key: String, dialDetail: DialDetail) {
        details[key] = dialDetail
        // Kept both in memory and in the store, where the key is prefixed.
        putData(keyPrefix + key, dialDetail)
    }

    override fun cacheIdChange() {
        super.cacheIdChange()
        cacheValid = false
    }
}
