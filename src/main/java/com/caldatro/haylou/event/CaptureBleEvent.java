/*
 * Event holding a list of BleDataInfo; the list reference is kept, not copied.
 */
package com.caldatro.haylou.event;

import java.util.List;

import app.bluetooth.stack.BleDataInfo;

public class CaptureBleEvent {

    public List<BleDataInfo> mList;

    public CaptureBleEvent(List<BleDataInfo> list) {
        this.mList = list;
    }
}
