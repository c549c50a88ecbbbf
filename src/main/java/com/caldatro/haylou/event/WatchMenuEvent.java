/*
 * Event holding two byte arrays, one for shown menus and one for supported menus; the arrays are
 * stored and returned by reference, so a change to one is seen by every holder.
 */
package com.caldatro.haylou.event;

public class WatchMenuEvent {
  private byte[] showMenuArray;
  private byte[] supportMenuArray;

  public WatchMenuEvent(byte[] showMenuArray, byte[] supportMenuArray) {
    this.showMenuArray = showMenuArray;
    this.supportMenuArray = supportMenuArray;
  }

  public byte[] getShowMenuArray() {
    return showMenuArray;
  }

  public byte[] getSupportMenuArray() {
    return supportMenuArray;
  }

  public void setShowMenuArray(byte[] showMenuArray) {
    this.showMenuArray = showMenuArray;
  }

  public void setSupportMenuArray(byte[] supportMenuArray) {
    this.supportMenuArray = supportMenuArray;
  }
}
