/*
 * Holds a non-final static default packet size of 20 that other code can read and change.
 */
package com.evvirio.bluetooth.core;

public abstract class BleConstants{
   public static int defaultPacketSize = 20;
}
