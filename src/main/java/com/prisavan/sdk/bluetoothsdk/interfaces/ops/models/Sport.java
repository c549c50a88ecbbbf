/*
 * Decodes one sport record from a byte array, filling each field only if the array is long enough
 * to reach it, so null or short input leaves the remaining fields at zero. heartAvg and sportType
 * are not read from the bytes and are set only through their setters. toString prints every field,
 * including those two.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.Arrays;

public class Sport {
  private long calorie;
  
  private int heartAvg;
  
  private int index;
  
  private long distance;
  
  private long duration;
  
  private long time;
  
  private long step;
  
  private long staticCalorie;
  
  /**
   * Null until setSportType is called, because the byte constructor never sets it.
   */
  private WorkoutType sportType;
  
  public Sport() {}
  
  public Sport(byte[] data) {
    // Null data returns at once and leaves every field at its default: zeros and a null sportType.
    if(data == null) return;
    // Each guard compares the length with the end offset passed to BytesUtils. A 12-byte array
    // therefore fills index, time and step and leaves calorie, distance, duration and
    // staticCalorie at 0.
    if (data.length >= 2)
      this.index = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 0, 2));
    
    // Time is stored as 1000 times the raw field, as in Spo2 and Stress; a raw 60 becomes 60000.
    if (data.length >= 6)
      this.time = BytesUtils.bytesToLong(data, 2, 6) * 1000L;
    
    if (data.length >= 10)
      this.step = BytesUtils.bytesToLong(data, 6, 10);
    
    if (data.length >= 14)
      this.calorie = BytesUtils.bytesToLong(data, 10, 14);
    
    if (data.length >= 18)
      this.distance = BytesUtils.bytesToLong(data, 14, 18);
    
    if (data.length >= 22)
      this.duration = BytesUtils.bytesToLong(data, 18, 22);
    
    // Offsets 22 and 23 are not read, so an array of 22 to 27 bytes fills duration but leaves
    // staticCalorie at 0.
    if (data.length >= 28)
      this.staticCalorie = BytesUtils.bytesToLong(data, 24, 28);
  }
  
  public long getCalorie() {
    return this.calorie;
  }
  
  public long getDistance() {
    return this.distance;
  }
  
  public long getDuration() {
    return this.duration;
  }
  
  public int getHeartAvg() {
    return this.heartAvg;
  }
  
  public int getIndex() {
    return this.index;
  }
  
  public WorkoutType getSportType() {
    return this.sportType;
  }
  
  public long getStaticCalorie() {
    return this.staticCalorie;
  }
  
  public long getStep() {
    return this.step;
  }
  
  public long getTime() {
    return this.time;
  }
  
  public void setCalorie(long calorie) {
    this.calorie = calorie;
  }
  
  public void setDistance(long distance) {
    this.distance = distance;
  }
  
  public void setDuration(long duration) {
    this.duration = duration;
  }
  
  public void setHeartAvg(int heartAvg) {
    this.heartAvg = heartAvg;
  }
  
  public void setIndex(int index) {
    this.index = index;
  }
  
  public void setSportType(WorkoutType sportType) {
    this.sportType = sportType;
  }
  
  public void setStaticCalorie(long staticCalorie) {
    this.staticCalorie = staticCalorie;
  }
  
  public void setStep(long step) {
    this.step = step;
  }
  
  public void setTime(long time) {
    this.time = time;
  }
  
  @Override
  public String toString() {
    return "Sport{index=" + this.index + ", time=" + this.time + ", step=" + this.step + ", calorie=" + this.calorie + ", staticCalorie=" + this.staticCalorie + ", distance=" + this.distance + ", duration=" + this.duration + ", heartAVG=" + this.heartAvg + ", sportType=" + this.sportType + '}';
  }
}
