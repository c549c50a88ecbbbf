package allatec;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of ud8801_dev_ops: only the constructor, as the message's NEW_BUILDER makes it. */
public final class DevOpsBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_dev_ops, DevOpsBuilder> {
    public DevOpsBuilder() {
        super(EastapexS8800C8801$ud8801_dev_ops.getDefaultInstance());
    }
}
