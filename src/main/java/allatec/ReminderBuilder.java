package allatec;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of ud8801_reminder: only the constructor, as the message's NEW_BUILDER makes it. */
public final class ReminderBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_reminder, ReminderBuilder> {
    public ReminderBuilder() {
        super(EastapexS8800C8801$ud8801_reminder.getDefaultInstance());
    }
}
