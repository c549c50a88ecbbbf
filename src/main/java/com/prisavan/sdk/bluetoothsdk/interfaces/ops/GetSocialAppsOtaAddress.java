/*
 * Fetches a four-byte address for a BytesCallback. sendBytes sends a fixed frame, parse accepts
 * the business bytes only when exactly four arrive, and done passes them on.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BytesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

public class GetSocialAppsOtaAddress extends GetTask {

    /**
     * Null unless a four-byte reply was parsed, so done can report null.
     */
    private byte[] address;

    public GetSocialAppsOtaAddress(BytesCallback callback) {
        super(callback);
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((BytesCallback)getCallback()).onSuccess(address);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState rt = super.parse(bytes);
        if (rt == DataParseState.DONE) {
            byte[] addr = getBusinessBytes();
            // A missing or wrongly sized reply turns DONE into ERROR and leaves address unset.
            if (addr != null && addr.length == 4) {
                address = addr;
            }
            else {
                rt = DataParseState.ERROR; //地址无效
            }
        }
        return rt;
    }

    @Override
    public byte[] sendBytes() {
        byte[] sr = new byte[]{0x6f,(byte)0x9e,0x70,0x01,0x00,0x02,(byte)0x8f};
        return sr;
    }
}
