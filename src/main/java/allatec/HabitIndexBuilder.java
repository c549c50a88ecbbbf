/*
 * Builds one EastapexS8800C8801$ud8801_habit_tracker.index entry, which
 * HabitTrackerBuilder.setHabitIndex turns into a message with build(). Thirteen setters take an
 * int and one takes a String. Each setter calls copyOnWrite and then a static helper of the index
 * class with the working instance. The ordinal setter names carry no field meaning, so only the
 * helper a setter reaches shows what it sets. Setters return void and can be called in any order;
 * any part left unset keeps its value from defaultInstance().
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class HabitIndexBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_habit_tracker.index, HabitIndexBuilder> implements HabitIndexOrBuilder {
	
	public HabitIndexBuilder() {
		super(EastapexS8800C8801$ud8801_habit_tracker.index.defaultInstance());
	}

	/**
	 * Reaches setBonusPointsTo. The int helpers here take the value before the instance, while
	 * setContentTo below takes the instance first.
	 */
	public final void setHabitIndexFirst(int value) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_habit_tracker.index.setBonusPointsTo(value, (EastapexS8800C8801$ud8801_habit_tracker.index)this.instance);
	}
	
	/**
	 * The String goes unchanged to setContentTo; nothing in this method checks it for null or
	 * length.
	 */
	public final void setHabitIndexName(String value) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_habit_tracker.index.setContentTo((EastapexS8800C8801$ud8801_habit_tracker.index)this.instance, value);
	}

	public final void setHabitIndexSecond(int value) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_habit_tracker.index.setBeginHourTo(value, (EastapexS8800C8801$ud8801_habit_tracker.index)this.instance);
	}

	public final void setHabitIndexThird(int value) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_habit_tracker.index.setBeginMinuteTo(value, (EastapexS8800C8801$ud8801_habit_tracker.index)this.instance);
	}

	public final void setHabitIndexFourth(int value) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_habit_tracker.index.setDurationTo(value, (EastapexS8800C8801$ud8801_habit_tracker.index)this.instance);
	}

	public final void setHabitIndexFifth(int value) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_habit_tracker.index.setEActionValueTo(value, (EastapexS8800C8801$ud8801_habit_tracker.index)this.instance);
	}

	public final void setHabitIndexSixth(int value) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_habit_tracker.index.setEFlagValueTo(value, (EastapexS8800C8801$ud8801_habit_tracker.index)this.instance);
	}

	public final void setHabitIndexSeventh(int value) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_habit_tracker.index.setEIconIdValueTo(value, (EastapexS8800C8801$ud8801_habit_tracker.index)this.instance);
	}

	public final void setHabitIndexEighth(int value) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_habit_tracker.index.setEndHourTo(value, (EastapexS8800C8801$ud8801_habit_tracker.index)this.instance);
	}

	public final void setHabitIndexNinth(int value) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_habit_tracker.index.setEndMinuteTo(value, (EastapexS8800C8801$ud8801_habit_tracker.index)this.instance);
	}

	public final void setHabitIndexTenth(int value) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_habit_tracker.index.setGoalCountTo(value, (EastapexS8800C8801$ud8801_habit_tracker.index)this.instance);
	}

	/**
	 * Reaches setIdTo on the index class, which has the same name as the del_index helper but
	 * belongs to a different class.
	 */
	public final void setHabitIndexEleventh(int value) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_habit_tracker.index.setIdTo(value, (EastapexS8800C8801$ud8801_habit_tracker.index)this.instance);
	}

	public final void setHabitIndexTwelfth(int value) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_habit_tracker.index.setRepeatDaysTo(value, (EastapexS8800C8801$ud8801_habit_tracker.index)this.instance);
	}

	public final void setHabitIndexThirteenth(int value) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_habit_tracker.index.setWeekCycleBitTo(value, (EastapexS8800C8801$ud8801_habit_tracker.index)this.instance);
	}

}
