/*
 * Fills an EastapexS8800C8804$ud8801_menstrual_reminder message through four int setters. Each
 * setter calls copyOnWrite and then one assign helper on the working instance. The class extends
 * the raw GeneratedMessageLite.Builder type, so build() returns an untyped message that callers
 * must cast.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MenstrualReminderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public MenstrualReminderBuilder() {
		super(EastapexS8800C8804$ud8801_menstrual_reminder.defaultInstance());
	}

	/**
	 * Reaches assignEasyPregnancyBeginSw; the next three setters reach assignEasyPregnancyEndSw,
	 * assignMenstrualBeginSw and assignMenstrualEndSw.
	 */
	public final void setMenstrualCycle(int value) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_menstrual_reminder.assignEasyPregnancyBeginSw((EastapexS8800C8804$ud8801_menstrual_reminder)this.instance, value);
	}

	public final void setMenstrualPeriod(int value) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_menstrual_reminder.assignEasyPregnancyEndSw((EastapexS8800C8804$ud8801_menstrual_reminder)this.instance, value);
	}

	public final void setMenstrualRemindDay(int value) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_menstrual_reminder.assignMenstrualBeginSw((EastapexS8800C8804$ud8801_menstrual_reminder)this.instance, value);
	}

	public final void setMenstrualRemindHour(int value) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_menstrual_reminder.assignMenstrualEndSw((EastapexS8800C8804$ud8801_menstrual_reminder)this.instance, value);
	}

}
