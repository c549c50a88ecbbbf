/*
 * Search view model whose scan also matches advertisements carrying one manufacturer ID.
 */
package com.caldatro.module_device.search.viewmodel

import android.app.Application
import no.nordicsemi.android.support.v18.scanner.ScanFilter

/**
 *  扫描时增加厂商ID过滤
 */
class DeviceSearchByFcViewModel(application: Application) : DeviceSearchViewModel(application) {

    override fun buildScanFilters(): ArrayList<ScanFilter> {
        // The ID is parsed from a base-16 string. The empty data array matches on the ID alone.
        // This filter comes before any inherited filters.
        val scanFilter = ScanFilter.Builder().setManufacturerData("4254".toInt(16), byteArrayOf()).build()
        val scanFilters = super.buildScanFilters()
        return ArrayList<ScanFilter>().apply {
            add(scanFilter)
            scanFilters?.let { addAll(it) }
        }
    }

}
