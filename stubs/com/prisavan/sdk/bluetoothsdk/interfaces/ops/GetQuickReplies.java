// Stand-in for the PrisaVan/SiFli watch SDK class GetQuickReplies (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the quick replies command (0xdb, read 0x01) answers the replies as
// SetQuickReplies wrote them, value units of type 0x01 (the reply's index, then its bytes), each read
// with QuickReply(byte[]).
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.QuickRepliesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.QuickReply;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetQuickReplies extends GetTask {
    private final List<QuickReply> replies = new ArrayList<>();

    public GetQuickReplies(int a0, QuickRepliesCallback a1) {
        super(a1);
    }

    @Override
    public byte[] sendBytes() {
        super.sendBytes();
        return new byte[]{0x6f, (byte) 0xdb, 0x70, 0x01, 0x00, 0x01, (byte) 0x8f};
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        if (state == DataParseState.DONE) {
            for (ValueUnit unit : ValueUnit.valueUnitsWith(getBusinessBytes())) {
                replies.add(new QuickReply(Arrays.copyOfRange(unit.getData(), 1, unit.getData().length)));
            }
        }
        return state;
    }

    @Override
    public void done() {
        if (getCallback() != null) {
            ((QuickRepliesCallback) getCallback()).onSuccess(replies);
        }
        super.done();
    }
}
