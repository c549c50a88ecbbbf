/*
 * Abstract callback that receives an AiType together with updated width, height and format
 * integers.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AiType;

public abstract class AiSettingUpdateCallback {
	public abstract void onSettingUpdate(AiType type, int width, int height, int format);
}
