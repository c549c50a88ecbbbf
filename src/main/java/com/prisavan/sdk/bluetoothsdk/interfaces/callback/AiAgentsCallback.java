/*
 * Abstract result callback that extends BaseInterfaceCallback and hands a list of AiAgent objects
 * to onSuccess.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AiAgent;

import java.util.List;

public abstract class AiAgentsCallback extends BaseInterfaceCallback{
	public abstract void onSuccess(List<AiAgent> result);
}
