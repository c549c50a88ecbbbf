/*
 * When the search timer fires, reports whether no devices were found, then stops scanning.
 */
package com.caldatro.module_device.search.viewmodel

import io.reactivex.rxjava3.functions.Consumer

class ScanResultEmptyConsumer(private val viewModel: DeviceSearchViewModel):Consumer<Long> {
    override fun accept(it: Long) {//搜索无数据，显示无设备
        viewModel.uploadState.postValue(viewModel.deviceMap.isEmpty())
        viewModel.stopScanning()
    }

}
