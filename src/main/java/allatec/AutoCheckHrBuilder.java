package allatec;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of ud8801_auto_check_hr: only the constructor, as the message's NEW_BUILDER makes it. */
public final class AutoCheckHrBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_auto_check_hr, AutoCheckHrBuilder> {
    public AutoCheckHrBuilder() {
        super(EastapexS8800C8801$ud8801_auto_check_hr.getDefaultInstance());
    }
}
