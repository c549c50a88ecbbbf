/*
 * Abstract callback with two required hooks, onPlay and onStop, and no arguments.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

public abstract class AiAnswerHandlerCallback {
	public abstract void onPlay();
	public abstract void onStop();
}
