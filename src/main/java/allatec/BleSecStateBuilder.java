package allatec;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of ud8801_ble_sec_state: only the constructor, as the message's NEW_BUILDER makes it. */
public final class BleSecStateBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_ble_sec_state, BleSecStateBuilder> {
    public BleSecStateBuilder() {
        super(EastapexS8800C8801$ud8801_ble_sec_state.getDefaultInstance());
    }
}
