/*
 * Abstract callback whose onRequest hook receives one HealthData object for the request.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.HealthData;

public abstract class GenerateAiHealthAnalysisRequestCallback {
	public abstract void onRequest(HealthData healthData);
}
