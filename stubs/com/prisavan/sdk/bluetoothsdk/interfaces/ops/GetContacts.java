// Stand-in for the PrisaVan/SiFli watch SDK class GetContacts (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the contacts command (0x06, read 0x01) answers the contacts as
// SetContacts wrote them, value units where each contact starts with its id (type 0x01); each is read
// with Contact(byte[]).
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.ContactsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Contact;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import java.util.ArrayList;
import java.util.List;

public class GetContacts extends GetTask {
    private final List<Contact> contacts = new ArrayList<>();

    public GetContacts(int a0, ContactsCallback a1) {
        super(a1);
    }

    @Override
    public byte[] sendBytes() {
        super.sendBytes();
        return new byte[]{0x6f, 0x06, 0x70, 0x01, 0x00, 0x01, (byte) 0x8f};
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        if (state == DataParseState.DONE) {
            List<ValueUnit> one = new ArrayList<>();
            for (ValueUnit unit : ValueUnit.valueUnitsWith(getBusinessBytes())) {
                if (unit.getType() == 0x01 && !one.isEmpty()) {
                    contacts.add(new Contact(ValueUnit.dataFrom(one)));
                    one.clear();
                }
                one.add(unit);
            }
            if (!one.isEmpty()) contacts.add(new Contact(ValueUnit.dataFrom(one)));
        }
        return state;
    }

    @Override
    public void done() {
        if (getCallback() != null) {
            ((ContactsCallback) getCallback()).onSuccess(contacts);
        }
        super.done();
    }
}
