/*
 * Fetches chart data for the current member, and throws if mCurrentUserInfo or its memberId is
 * null.
 */
package com.caldatro.haylou.ui.main.home.vm

/**
 * 请求体重趋势图数据
 */
class WeightChartDataFetcher(private val vm: WeightDetailVm) {
    suspend operator fun invoke() = vm.mWeightRepository.getWeightChartData(vm.mCurrentUserInfo?.memberId!!)
}
