/*
 * Event naming a database; DbSwitcher posts it when the requested one is already active.
 */
package com.caldatro.haylou.event;

public class DBInitEvent {
  public String dbName;

  public DBInitEvent(String dbName) {
    this.dbName = dbName;
  }
}
