/*
 * Builds one EastapexS8800C8801$ud8801_habit_tracker.del_index message from a single int;
 * HabitTrackerBuilder.setHabitDeleteIndex calls build() on it.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class HabitDeleteIndexBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_habit_tracker.del_index, HabitDeleteIndexBuilder> implements HabitDeleteIndexOrBuilder {
	public HabitDeleteIndexBuilder() {
		super(EastapexS8800C8801$ud8801_habit_tracker.del_index.defaultInstance());
	}

	/**
	 * Mind the argument order: setIdTo takes the value first and the instance second.
	 */
	public final void setDeleteIndexValue(int value) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_habit_tracker.del_index.setIdTo(value, (EastapexS8800C8801$ud8801_habit_tracker.del_index)this.instance);
	}
}
