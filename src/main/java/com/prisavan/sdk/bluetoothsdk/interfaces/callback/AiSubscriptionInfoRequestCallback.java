/*
 * Abstract callback whose single onRequest hook receives one string argument, hi.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

public abstract class AiSubscriptionInfoRequestCallback {
	public abstract void onRequest(String hi);
}
