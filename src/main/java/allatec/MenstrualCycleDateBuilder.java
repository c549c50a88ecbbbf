/*
 * Builds the nested date entries of ud8801_menstrual_cycle. Each entry holds a day count, a type
 * given as its raw int, and a time stamp.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class MenstrualCycleDateBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_menstrual_cycle.date, MenstrualCycleDateBuilder> implements MenstrualCycleDateOrBuilder {

    /**
     * All three setters call copyOnWrite before their helper. These helpers take the value first
     * and the instance second.
     */
    public final void setDays(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_menstrual_cycle.date.applyDays(i, ((EastapexS8800C8801$ud8801_menstrual_cycle.date) this.instance));
    }

    public final void setETypeValue(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_menstrual_cycle.date.applyETypeValue(i, ((EastapexS8800C8801$ud8801_menstrual_cycle.date) this.instance));
    }

    /**
     * The time stamp is a Java int, so it is limited to the signed 32-bit range.
     */
    public final void setTimeStamp(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_menstrual_cycle.date.applyTimeStamp(i, ((EastapexS8800C8801$ud8801_menstrual_cycle.date) this.instance));
    }

    public MenstrualCycleDateBuilder() {
        super(EastapexS8800C8801$ud8801_menstrual_cycle.date.defaultInstance());
    }
}
