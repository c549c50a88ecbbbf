/*
 * Abstract camera callback: subclasses must handle enter, exit, a single shot and continuous
 * shooting with a delay and a count, while onEnterWithPreview is optional and does nothing by
 * default.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.models.ImageInfo;

public abstract class CameraOpCallback {
	public abstract void onEnter();
	public void onEnterWithPreview(ImageInfo imageInfo, int quality){
	}
	public abstract void onExit();
	public abstract void onShot();
	public abstract void onContinuousShooting(long delay, int count);
}
