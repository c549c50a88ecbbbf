package com.caldatro.module_home.viewmodel

/**
 * Wraps the advertisement values so the download listener can reach them.
 */
internal class DownloadListenerAdapter(val target:AdvertisementCacheCallback) : DownloadListener()
