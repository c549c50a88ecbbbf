package com.caldatro.haylou.service.watch

object WatchConstant {
    /** The watch connection states that screens compare against, as codes of BleStateCodes. */
    object WatchBleState {
        val DISCONNECTED = BleStateCodes.DISCONNECTED
        val CONNECTED = BleStateCodes.stateCode4
        val BLE_INIT_SUCCESS = BleStateCodes.BLE_INIT_SUCCESS
        val CONNECTED_VERIFY_SUCC = BleStateCodes.stateCode12
        val CONNECTED_READING_DATA = BleStateCodes.stateCode13
        val CONNECTED_IDLE = BleStateCodes.stateCode14
    }
}
