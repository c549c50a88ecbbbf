/*
 * Abstract callback whose onRequest hook receives a Date timestamp and an integer index.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import java.util.Date;

public abstract class GenerateAiMeetingRequestCallback {
	public abstract void onRequest(Date timestamp, int index);
}
