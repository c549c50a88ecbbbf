package allatec;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of ud8802_phone_ops: only the constructor, as the message's NEW_BUILDER makes it. */
public final class PhoneOpsBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8802$ud8802_phone_ops, PhoneOpsBuilder> {
    public PhoneOpsBuilder() {
        super(EastapexS8800C8802$ud8802_phone_ops.getDefaultInstance());
    }
}
