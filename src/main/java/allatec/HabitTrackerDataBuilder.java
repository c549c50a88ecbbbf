/*
 * Builder for EastapexS8800C8803$u8803_habit_tracker_data that only seeds itself from
 * defaultInstance(). It adds no setters, so its content comes only from inherited Builder methods
 * such as mergeFrom.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HabitTrackerDataBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_habit_tracker_data, HabitTrackerDataBuilder> implements MessageLiteOrBuilder {
	public HabitTrackerDataBuilder() {
		super(EastapexS8800C8803$u8803_habit_tracker_data.defaultInstance());
	}
}
