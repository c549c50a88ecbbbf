/*
 * Decodes one stress record from a byte array into an index, a time and a stress level, using the
 * same offsets Spo2 uses; setters allow building or changing one by hand.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

public class Stress {
  private int index;
  
  private long time;
  
  private int stress;
  
  public Stress() {}
  
  /**
   * Requires data.length of at least 7, because data[6] is read without a check. The masked byte
   * gives a stress value of 0 to 255, and time is the raw field times 1000.
   */
  public Stress(byte[] data) {
    this.index = BytesUtils.bytesToInt(data, 0, 2);
    this.time = BytesUtils.bytesToLong(data, 2, 6) * 1000L;
    this.stress = data[6] & 0xFF;
  }
  
  public int getIndex() {
    return this.index;
  }
  
  public int getStress() {
    return this.stress;
  }
  
  public long getTime() {
    return this.time;
  }
  
  public void setIndex(int index) {
    this.index = index;
  }
  
  public void setStress(int stress) {
    this.stress = stress;
  }
  
  public void setTime(long time) {
    this.time = time;
  }
  
  @Override
  public String toString() {
    return "Stress{index=" + this.index + ", stress=" + this.stress + ", time=" + this.time + '}';
  }
}
