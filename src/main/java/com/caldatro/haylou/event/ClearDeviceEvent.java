/*
 * Event with no fields; subscribers react to its type alone.
 */
package com.caldatro.haylou.event;

public class ClearDeviceEvent extends BaseEvent {

  public ClearDeviceEvent() {
  }
}
