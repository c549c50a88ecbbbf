/*
 * Abstract callback told when an AiType mode is entered, with its width, height and format, and
 * when it is exited.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AiType;

public abstract class AiEventCallback {
	public abstract void onEnter(AiType type, int width, int height, int format);
	public abstract void onExit(AiType type);
}
