/*
 * Builds a ud8801_menstrual_cycle message whose single setter hands a finished date message to
 * appendSDate after copyOnWrite.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MenstrualCycleBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_menstrual_cycle, MenstrualCycleBuilder> implements MessageLiteOrBuilder {
    public MenstrualCycleBuilder() {
        super(EastapexS8800C8801$ud8801_menstrual_cycle.defaultInstance());
    }

    /**
     * Each call passes one date. The builder keeps no list of its own, so the handling of earlier
     * dates is left to appendSDate.
     */
    public final void setMenstrualDate(EastapexS8800C8801$ud8801_menstrual_cycle.date date) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_menstrual_cycle.appendSDate((EastapexS8800C8801$ud8801_menstrual_cycle) this.instance, date);
    }
}
