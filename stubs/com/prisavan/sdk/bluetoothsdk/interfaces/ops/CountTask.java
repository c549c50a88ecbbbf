// Part of the PrisaVan/SiFli watch SDK stand-ins (vendor SDK, not served): the base of the count
// reads GetContactsNum, GetReminderEventCount and GetQuickReplyCount: the reply's first byte, answered as an int.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

abstract class CountTask extends GetTask {
    private int count;

    CountTask(IntValueCallback callback) {
        super(callback);
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        if (state == DataParseState.DONE && getBusinessBytes().length > 0) count = getBusinessBytes()[0] & 0xff;
        return state;
    }

    @Override
    public void done() {
        if (getCallback() != null) {
            ((IntValueCallback) getCallback()).onSuccess(count);
        }
        super.done();
    }
}
