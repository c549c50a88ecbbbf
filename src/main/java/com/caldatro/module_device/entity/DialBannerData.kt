/*
 * Wraps a list of advertisement config entries in one banner payload.
 */
package com.caldatro.module_device.entity

import androidx.annotation.Keep
import com.caldatro.lib_common.bean.AdvertisementConfigEntity

@Keep
data class DialBannerData(val bannerList: List<AdvertisementConfigEntity>)
