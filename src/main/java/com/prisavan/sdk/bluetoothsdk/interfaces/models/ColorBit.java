/*
 * Enum naming two pixel colour layouts, RGB888 and RGB565, with no attached values.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.models;

public enum ColorBit {
	RGB888, RGB565
}
