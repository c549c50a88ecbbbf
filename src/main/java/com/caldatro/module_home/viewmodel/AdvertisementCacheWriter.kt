/*
 * Once a download finishes, writes a record of one advertisement banner under the
 * "advertisementCache" key. The record holds the banner's display window, resource name, media
 * type, click link, id and the downloaded file path.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.lib_common.bean.AdvertisementConfigEntity
import com.caldatro.lib_common.bean.BannerEntity
import com.caldatro.module_device.util.ext.CommonUtils

/**
 * Saves the banner's window, image, media type and link with the downloaded file's path.
 */
class AdvertisementCacheWriter(
    val startTime: Long,
    val endTime: Long,
    val name: String,
    val mediaType: Any?,
    val jumpUrl: String,
    val banner: BannerEntity
) : (String?) -> Unit {

    /**
     * 广告缓存
     * @param filePath String?
     */
    override fun invoke(filePath: String?) {
        // A null or empty path means nothing usable was downloaded, so nothing is written.
        if (!filePath.isNullOrEmpty()) {
            // isVideo is true for any mediaType other than the string "IMAGE", null included, and
            // a missing banner id is stored as 0.
            CommonUtils.putValue(
                "advertisementCache",
                AdvertisementConfigEntity(
                    startDate = startTime,
                    endDate = endTime,
                    resourcePath = name,
                    localFilePath = filePath,
                    isVideo = mediaType != "IMAGE",
                    clickLinkUrl = jumpUrl,
                    advertisementId = banner.id ?: 0
                )
            )
        }
    }

}
