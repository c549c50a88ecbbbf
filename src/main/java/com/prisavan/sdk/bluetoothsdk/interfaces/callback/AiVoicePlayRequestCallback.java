/*
 * Abstract callback that receives source, agentId, id and text for a voice-play request.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

public abstract class AiVoicePlayRequestCallback {
	public abstract void onRequest(int source, int agentId, int id, String text);
}
