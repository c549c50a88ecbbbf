/*
 * Home events: a refresh carrying a Bluetooth state code, or opening Bluetooth.
 */
package com.caldatro.module_home.bean

sealed class HomeEvent {
    data class OpenRefreshState(val bleState: Int) : HomeEvent()//状态刷新

    object OpenBle : HomeEvent()//打开蓝牙
}
