package com.caldatro.module_home.viewmodel

import com.caldatro.lib_common.bean.AdvertisementConfigEntity
import com.caldatro.lib_common.bean.BannerEntity
import com.caldatro.module_device.util.ext.CommonUtils
import kotlin.jvm.internal.Ref

/**
 * Ref holders are read when invoke runs, so values set after construction are the ones saved.
 */
class AdvertisementCacheWriter(
    val startTime: Ref.LongRef,
    val endTime: Ref.LongRef,
    val name: Ref.ObjectRef<String>,
    val mediaType: Ref.ObjectRef<*>,
    val jumpUrl: Ref.ObjectRef<String>,
    val banner: BannerEntity
) : (String?) -> Unit {

    /**
     * 广告缓存
     * @param filePath String?
     */
    override fun invoke(filePath: String?) {
        if (!filePath.isNullOrEmpty()) {
            // A null or empty path writes nothing and keeps the earlier entry. Any media type
            // other than exactly "IMAGE", null included, is saved as video. A null banner id
            // becomes 0.
            CommonUtils.putValue(
                "advertisementCache",
                AdvertisementConfigEntity(
                    startTime = startTime.element,
                    endTime = endTime.element,
                    name = name.element,
                    image = filePath,
                    isVideo = mediaType.element != "IMAGE",
                    jumpAddress = jumpUrl.element,
                    code = banner.id ?: 0
                )
            )
        }
    }

}
