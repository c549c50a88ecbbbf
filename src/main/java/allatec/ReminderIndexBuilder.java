package allatec;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of ud8801_reminder.index: only the constructor, as the message's NEW_BUILDER makes it. */
public final class ReminderIndexBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_reminder.index, ReminderIndexBuilder> {
    public ReminderIndexBuilder() {
        super(EastapexS8800C8801$ud8801_reminder.index.getDefaultInstance());
    }
}
