/*
 * Holds a BluetoothAdapter in a mutable field that stays null until assigned.
 */
package app.ble.impl;

import android.bluetooth.BluetoothAdapter;

public final class BluetoothHolder {
  public BluetoothAdapter adapter;
}
