/*
 * Interface with hooks for entering and leaving a WhatsApp session, resetting the bind, refreshing
 * the QR code, chat-history and send requests, and incoming audio bytes with their length.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WhatsAppSendInfo;

public interface WhatsAppDeviceEventCallback {
	void onEnter();

	void onResetBind();
	void onRefreshQR();

	void onRequestChatHistory(String chatId);

	void onSendMessage(WhatsAppSendInfo sendInfo);

	void onExit();
	void onAudioStreamUpdated(byte[] data, int length);
}
