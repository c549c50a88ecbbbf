// Stand-in for the PrisaVan/SiFli watch SDK class GetElectronicCardValue (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the card command (0x42, read 0x70, sub 1, the card's id in two bytes)
// answers that card's value unit (type 2) as SetElectronicCard wrote it; nothing when the watch has no such card.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.TypedBaseInterfaceCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import java.nio.charset.StandardCharsets;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

public class GetElectronicCardValue extends GetTask {
    private final int id;
    private String value;

    public GetElectronicCardValue(int a0, TypedBaseInterfaceCallback<String> a1) {
        super(a1);
        id = a0;
    }

    @Override
    public byte[] sendBytes() {
        super.sendBytes();
        return new ProtocolDataBuilder((byte) 0x42, (byte) 0x70)
            .setData(BytesUtils.mergeArrays(new byte[]{1}, BytesUtils.intToBytes(id, 2))).build();
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        if (state == DataParseState.DONE) {
            for (ValueUnit unit : ValueUnit.valueUnitsWith(getBusinessBytes())) {
                if (unit.getType() == 2) value = new String(unit.getData(), StandardCharsets.UTF_8);
            }
        }
        return state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void done() {
        if (getCallback() != null) {
            ((TypedBaseInterfaceCallback<String>) getCallback()).onSuccess(value);
        }
        super.done();
    }
}
