/*
 * Builder for the index entries of u8803_habit_tracker_data; it defines only a constructor that
 * starts from defaultInstance().
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class HabitTrackerDataIndexBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_habit_tracker_data.index, HabitTrackerDataIndexBuilder> implements HabitTrackerDataIndexOrBuilder {
	public HabitTrackerDataIndexBuilder() {
		super(EastapexS8800C8803$u8803_habit_tracker_data.index.defaultInstance());
	}
}
