package allatec;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of ud8801_blacklight_timeout: only the constructor, as the message's NEW_BUILDER makes it. */
public final class TimeoutBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_blacklight_timeout, TimeoutBuilder> {
    public TimeoutBuilder() {
        super(EastapexS8800C8801$ud8801_blacklight_timeout.getDefaultInstance());
    }
}
