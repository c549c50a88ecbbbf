/*
 * Two-state status with codes 0 and 1: valueOf(int) decodes a code, and getValue returns the code
 * given at declaration.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

//SpO2 monitor status
public enum SpO2MonitorStatus {
    Off(0),
    On(1);
  
  private int value;
  
  public static SpO2MonitorStatus valueOf(int code) {
      switch ( code ) {
      case 0:
          return SpO2MonitorStatus.Off;
      case 1:
          return SpO2MonitorStatus.On;
      // Any code other than 0, such as 2 or -1, decodes to On rather than failing.
      default:
          return SpO2MonitorStatus.On;
      }
  }

  private SpO2MonitorStatus(int i) {
      this.value = i;
  }

  public int getValue() {
      return this.value;
  }
}
