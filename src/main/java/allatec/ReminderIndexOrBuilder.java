package allatec;

import com.google.protobuf.MessageLiteOrBuilder;

/** The read side of ud8801_reminder.index (a marker, as its siblings). */
public interface ReminderIndexOrBuilder extends MessageLiteOrBuilder {
}
