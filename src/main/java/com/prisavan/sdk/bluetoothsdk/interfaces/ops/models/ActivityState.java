/*
 * Names the three activity states a device reports, each paired with its byte value.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum ActivityState {
  /** 离手 */
  OffHand(0x00),

  /** 活跃 */
  Active(0x01),

  /** 不活跃 */
  Inactive(0x02),
  ;

  private int value;

  ActivityState(int value) {
    this.value = value;
  }

  /**
   * Maps 0, 1 and 2 to their states and any other value, such as 3 or 255, to OffHand, so it never
   * returns null.
   */
  public static ActivityState valueOf(int value) {
    switch (value) {
      case 0:
        return OffHand;
      case 1:
        return Active;
      case 2:
        return Inactive;
      default:
        return OffHand;
    }
  }

  public int getValue() {
    return value;
  }
}
