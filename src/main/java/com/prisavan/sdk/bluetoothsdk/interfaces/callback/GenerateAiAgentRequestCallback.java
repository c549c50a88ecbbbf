/*
 * Abstract callback with a single argument-less onRequest hook that subclasses must implement.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

public abstract class GenerateAiAgentRequestCallback {
	public abstract void onRequest();
}
