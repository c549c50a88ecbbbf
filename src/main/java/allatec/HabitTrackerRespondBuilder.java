/*
 * Builder for EastapexS8800C8801$ud8801_habit_tracker_respond with only a constructor, seeded from
 * defaultInstance(); it adds no setters of its own.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HabitTrackerRespondBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_habit_tracker_respond, HabitTrackerRespondBuilder> implements MessageLiteOrBuilder {
	public HabitTrackerRespondBuilder() {
		super(EastapexS8800C8801$ud8801_habit_tracker_respond.defaultInstance());
	}
}
