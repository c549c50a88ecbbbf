/*
 * Event carrying one EarBleDataInfo in a public field, stored as given by the constructor.
 */
package com.caldatro.haylou.event;

import com.caldatro.haylou.bluetooth.earbud.EarBleDataInfo;

public class DialogBleDeviceEvent {

  public EarBleDataInfo bleDataInfo;

  public DialogBleDeviceEvent(EarBleDataInfo bleDataInfo) {
    this.bleDataInfo = bleDataInfo;
  }
}
