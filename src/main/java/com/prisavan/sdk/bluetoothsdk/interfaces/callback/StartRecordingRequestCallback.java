/*
 * Abstract callback whose onRequest receives the recording type, the channel count and the format
 * as integers.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

public abstract class StartRecordingRequestCallback {
	public abstract void onRequest(int type, int channels, int format);
}
