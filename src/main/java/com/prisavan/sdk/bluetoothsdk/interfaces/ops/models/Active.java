/*
 * Holds one activity-state record, either decoded from a device byte array or filled in through
 * setters.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

/**
 * 活动状态记录：编号、时间与状态
 */

public class Active {
  private int index;
  private ActivityState state;
  private long time;

  public Active() {}

  /**
   * Expects at least seven bytes: the index from offset 0 up to 2, the seconds value from 2 up to
   * 6, and the state byte at 6, read unsigned; unknown state values fall back to OffHand.
   */
  public Active(byte[] data) {
    // 编号
    index = BytesUtils.bytesToInt(data, 0, 2);
    // 时间（秒转换为毫秒）
    time = BytesUtils.bytesToLong(data, 2, 6) * 1000L;
    // 状态
    state = ActivityState.valueOf(data[6] & 0xff);
  }

  public int getIndex() {
    return index;
  }

  public ActivityState getState() {
    return state;
  }

  public long getTime() {
    return time;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public void setState(ActivityState state) {
    this.state = state;
  }

  public void setTime(long time) {
    this.time = time;
  }

  @Override
  public String toString() {
    return "Active{" + "index=" + index + ", state=" + state + ", time=" + time + '}';
  }
}
