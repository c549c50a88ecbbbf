/*
 * Reads the device's brightness setting at urgent priority from the first reply byte and returns
 * it through an IntValueCallback in done().
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

public class GetBrightness extends GetTask{

	private int brightness;
	public GetBrightness(IntValueCallback callback) {
		super(callback);
		setPriority(Task.Priority.Urgent);
	}

	@Override
	public byte[] sendBytes() {
		return new byte[] { (byte) 0x6F, (byte) 0x07, (byte) 0x70, (byte) 0x01, (byte) 0x00, (byte) 0x00, (byte) 0x8F };
	}
	
	@Override
	public DataParseState parse(byte[] bytes) {
		DataParseState parseRet = super.parse(bytes);
		if (parseRet == DataParseState.DONE) {
			byte[] bu = getBusinessBytes();
			// A missing or empty payload completes the task with brightness still 0.
			if(bu == null || bu.length == 0){
				return DataParseState.DONE;
			}
			// Signed byte: 0x00..0x7F give 0..127, and higher bytes become negative.
			brightness = bu[0];
		}
		return parseRet;
	}

	@Override
	public void done() {
		if(getCallback() == null){
			super.done();
			return;
		}
		IntValueCallback vc =  (IntValueCallback) getCallback();
		vc.onSuccess(brightness);
		super.done();
	}

}
