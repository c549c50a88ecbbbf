package com.caldatro.module_home.viewmodel

import com.caldatro.lib_common.bean.BannerEntity

/**
 * Holds the advertisement values for use after the download. name carries the resource url.
 */
internal class AdvertisementCacheCallback(
  val startTime: Long,
  val endTime: Long,
  val name: String,
  val mediaType: String,
  val jumpUrl: String,
  val banner: BannerEntity
)
