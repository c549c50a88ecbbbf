/*
 * Decodes one SpO2 record from a byte array into an index, a time and a reading, with setters for
 * building or adjusting one by hand.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

public class Spo2 {
  private int index;
  
  private long time;
  
  private int spo2;
  
  public Spo2() {}
  
  /**
   * Needs at least 7 bytes, because data[6] is read with no length check. The & 0xFF mask yields 0
   * to 255, so the byte 0xFA reads as 250 rather than -6.
   */
  public Spo2(byte[] data) {
    this.index = BytesUtils.bytesToInt(data, 0, 2);
    // Stores 1000 times the raw field, done in long arithmetic through 1000L; for example, a raw 5
    // becomes 5000.
    this.time = BytesUtils.bytesToLong(data, 2, 6) * 1000L;
    this.spo2 = data[6] & 0xFF;
  }
  
  public int getIndex() {
    return this.index;
  }
  
  public int getSpo2() {
    return this.spo2;
  }
  
  public long getTime() {
    return this.time;
  }
  
  public void setIndex(int index) {
    this.index = index;
  }
  
  public void setSpo2(int spo2) {
    this.spo2 = spo2;
  }
  
  public void setTime(long time) {
    this.time = time;
  }
  
  @Override
  public String toString() {
    return "Spo2{index=" + this.index + ", spo2=" + this.spo2 + ", time=" + this.time + '}';
  }
}
