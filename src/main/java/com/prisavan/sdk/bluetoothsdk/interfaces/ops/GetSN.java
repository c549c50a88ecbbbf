/*
 * Fetches a text value from the device for a StringValueCallback. sendBytes sends a fixed frame,
 * parse decodes the first unit of type 11 as UTF-8 once GetTask reports DONE, and done passes the
 * string on.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.StringValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class GetSN extends GetTask {

    /**
     * Stays empty unless a type-11 unit is parsed.
     */
    private String sn = "";

    public GetSN(StringValueCallback callback) {
        super(callback);
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((StringValueCallback)getCallback()).onSuccess(sn);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState rt = super.parse(bytes);
        if (rt == DataParseState.DONE) {
            List<ValueUnit> lst = ValueUnit.valueUnitsWith(getBusinessBytes());
            if (lst != null) {
                for (int i = 0; i < lst.size(); i++) {
                    ValueUnit valueUnit = lst.get(i);
                    if (valueUnit.getType() == 11) {
                        // Bytes that are not valid UTF-8 become replacement characters rather than
                        // raising an error.
                        sn = new String(valueUnit.getData(), StandardCharsets.UTF_8);
                        break;
                    }
                }

            }
        }
        return rt;
    }

    @Override
    public byte[] sendBytes() {
        // Same layout as the built frames, with a one-byte payload, 0x0b, equal to the type parse
        // picks out.
        byte[] sr = new byte[]{0x6f,0x41,0x70,0x01,0x00,0x0b,(byte)0x8f};
        return sr;
    }
}
