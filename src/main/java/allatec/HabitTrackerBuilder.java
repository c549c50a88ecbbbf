/*
 * Assembles an EastapexS8800C8801$ud8801_habit_tracker message. Two int setters pass their values
 * to static helpers. Two other methods build a child builder and pass the resulting message on, so
 * each child must be fully set before it is handed over.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HabitTrackerBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_habit_tracker, HabitTrackerBuilder> implements MessageLiteOrBuilder {
	public HabitTrackerBuilder() {
		super(EastapexS8800C8801$ud8801_habit_tracker.defaultInstance());
	}

	public final void setHabitCount(int count) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_habit_tracker.setEOpsValueTo((EastapexS8800C8801$ud8801_habit_tracker)this.instance, count);
	}

	public final void setHabitStatus(int successmark) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_habit_tracker.setIdTo((EastapexS8800C8801$ud8801_habit_tracker)this.instance, successmark);
	}

	/**
	 * value.build() runs here, so later changes to that builder do not reach this message. A null
	 * builder throws NullPointerException.
	 */
	public final void setHabitIndex(HabitIndexBuilder value) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_habit_tracker.addSIndexTo((EastapexS8800C8801$ud8801_habit_tracker)this.instance, (EastapexS8800C8801$ud8801_habit_tracker.index)value.build());
	}

	/**
	 * Follows the same pattern for del_index messages made by HabitDeleteIndexBuilder.
	 */
	public final void setHabitDeleteIndex(HabitDeleteIndexBuilder value) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_habit_tracker.addSDelIndexTo((EastapexS8800C8801$ud8801_habit_tracker)
				instance, (EastapexS8800C8801$ud8801_habit_tracker.del_index) value.build());
	}
}
