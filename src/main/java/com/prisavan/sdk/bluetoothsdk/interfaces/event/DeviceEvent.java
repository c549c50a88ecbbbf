/*
 * Enum that maps event codes pushed by the device to named constants, each constant carrying the
 * integer code that getValue returns.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.event;

public enum DeviceEvent {
	SOS(0), SyncActivity(6), SyncWeather(7), SyncAgps(8), HeartrateMonitorFailed(9), OtaBeat(11), SyncLocation(19), SyncWaterIntakes(187), Unknown(255);
    private int value;

    DeviceEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

	public static DeviceEvent valueOf(int value) {
		DeviceEvent event = DeviceEvent.Unknown;
		// Only the low byte is matched, so 256 decodes to SOS and 443 (256 + 187) to
		// SyncWaterIntakes; any unmatched code, including 255 itself, stays Unknown.
		switch (value & 0xFF) {
			case 0:
				event = DeviceEvent.SOS;
				break;
			case 6:
				event = DeviceEvent.SyncActivity;
				break;
			case 7:
				event = DeviceEvent.SyncWeather;
				break;
			case 8:
				event = DeviceEvent.SyncAgps;
				break;
			case 9:
				event = DeviceEvent.HeartrateMonitorFailed;
				break;
			case 11:
				event = DeviceEvent.OtaBeat;
				break;
			case 19:
				event = DeviceEvent.SyncLocation;
				break;
			case 187:
				event = DeviceEvent.SyncWaterIntakes;
				break;
		}
		return event;
	}
}
