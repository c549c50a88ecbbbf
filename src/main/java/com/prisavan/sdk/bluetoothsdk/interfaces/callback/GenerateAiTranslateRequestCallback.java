/*
 * Abstract callback with one argument-less onRequest hook that each subclass must implement.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

public abstract class GenerateAiTranslateRequestCallback {
	public abstract void onRequest();
}
