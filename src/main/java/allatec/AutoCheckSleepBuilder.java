package allatec;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of ud8801_auto_check_sleep: only the constructor, as the message's NEW_BUILDER makes it. */
public final class AutoCheckSleepBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_auto_check_sleep, AutoCheckSleepBuilder> {
    public AutoCheckSleepBuilder() {
        super(EastapexS8800C8801$ud8801_auto_check_sleep.getDefaultInstance());
    }
}
