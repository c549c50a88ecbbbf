// Stand-in for the PrisaVan/SiFli watch SDK class GetAllElectronicCard (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the card command (0x42, read 0x70, sub 0) answers the cards as
// SetElectronicCard wrote them, a value unit of type 0 each holding the card's units (0 id, 1 name, 2 value).
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ElectronicCard;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.TypedBaseInterfaceCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

public class GetAllElectronicCard extends GetTask {
    private final List<ElectronicCard> cards = new ArrayList<>();

    public GetAllElectronicCard(TypedBaseInterfaceCallback<List<ElectronicCard>> a0) {
        super(a0);
    }

    @Override
    public byte[] sendBytes() {
        super.sendBytes();
        return new byte[]{0x6f, 0x42, 0x70, 0x01, 0x00, 0x00, (byte) 0x8f};
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        if (state == DataParseState.DONE) {
            for (ValueUnit record : ValueUnit.valueUnitsWith(getBusinessBytes())) {
                ElectronicCard card = new ElectronicCard();
                for (ValueUnit unit : ValueUnit.valueUnitsWith(record.getData())) {
                    if (unit.getType() == 0) card.setId(BytesUtils.bytesToInt(unit.getData()));
                    if (unit.getType() == 1) card.setName(new String(unit.getData(), StandardCharsets.UTF_8));
                    if (unit.getType() == 2) card.setValue(new String(unit.getData(), StandardCharsets.UTF_8));
                }
                cards.add(card);
            }
        }
        return state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void done() {
        if (getCallback() != null) {
            ((TypedBaseInterfaceCallback<List<ElectronicCard>>) getCallback()).onSuccess(cards);
        }
        super.done();
    }
}
