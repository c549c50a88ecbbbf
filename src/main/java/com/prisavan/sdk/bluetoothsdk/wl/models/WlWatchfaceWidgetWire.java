/*
 * Checks and normalizes widget type bytes: only 0 to 10 is accepted, and any other value maps to
 * WIRE_CLOSE with a warning log.
 */
package com.prisavan.sdk.bluetoothsdk.wl.models;

import android.util.Log;

/**
 * WL 表盘插件 type 字节，合法取值 0–10。
 */
public final class WlWatchfaceWidgetWire {

	private static final String TAG = "WlWatchfaceWidgetWire";

	public static final int WIRE_CLOSE = 0;
	public static final int WIRE_TIME = 1;
	public static final int WIRE_DATE = 2;
	public static final int WIRE_HEARTRATE = 3;
	public static final int WIRE_STEP = 4;
	public static final int WIRE_DISTANCE = 5;
	public static final int WIRE_CALORIE = 6;
	public static final int WIRE_ACTIVE_TIME = 7;
	public static final int WIRE_WEATHER = 8;
	public static final int WIRE_SLEEP = 9;
	public static final int WIRE_BATTERY = 10;

	/**
	 * Private constructor, so the class is used only through its static members.
	 */
	private WlWatchfaceWidgetWire() {}

	public static boolean isValidWireByte(int type) {
		// Masks to the low byte first, so 257 is checked as 1 and passes, while -1 becomes 255 and
		// fails.
		int t = type & 0xFF;
		return t >= WIRE_CLOSE && t <= WIRE_BATTERY;
	}

	/**
	 * 校验 type 字节；非法则打日志并返回 WIRE_CLOSE。
	 */
	public static int normalizeWireByte(int type) {
		if (!isValidWireByte(type)) {
			Log.w(TAG, "normalizeWireByte: illegal wl widget type byte=" + (type & 0xFF) + ", fallback CLOSE");
			return WIRE_CLOSE;
		}
		// Returns the masked value, so 0x105 comes back as 5.
		return type & 0xFF;
	}
}
