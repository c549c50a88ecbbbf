/*
 * Event wrapping one BleDataInfo, kept in a public field as passed in.
 */
package com.caldatro.haylou.event;

import app.bluetooth.stack.BleDataInfo;

public class BleDeviceEvent extends BaseEvent {
  public BleDataInfo bleDataInfo;

  public BleDeviceEvent(BleDataInfo bleDataInfo) {
    this.bleDataInfo = bleDataInfo;
  }
}
