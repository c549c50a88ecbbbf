/*
 * Builds ud8801_not_disturb messages from begin and end hours and minutes, a switch, and a week
 * cycle bit field. Every setter returns this, so one chain can set everything, for example
 * setBeginHour(22).setBeginMinute(0).setEndHour(7).setEndMinute(0).setSw(1).
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotDisturbBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_not_disturb, NotDisturbBuilder> implements MessageLiteOrBuilder {

    public final NotDisturbBuilder setBeginHour(int i) {
        // copyOnWrite runs before each apply, so going on with a chain after build() works on a
        // fresh copy and does not edit the built message.
        copyOnWrite();
        EastapexS8800C8801$ud8801_not_disturb.applyBeginHour(((EastapexS8800C8801$ud8801_not_disturb) this.instance), i);
        return  this;
    }

    public final NotDisturbBuilder setBeginMinute(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_not_disturb.applyBeginMinute(((EastapexS8800C8801$ud8801_not_disturb) this.instance), i);
        return  this;
    }

    /**
     * Begin and end are stored as given. A window such as 22:00 to 07:00 is accepted with no check
     * on which one comes first.
     */
    public final NotDisturbBuilder setEndHour(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_not_disturb.applyEndHour(((EastapexS8800C8801$ud8801_not_disturb) this.instance), i);
        return  this;
    }

    public final NotDisturbBuilder setEndMinute(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_not_disturb.applyEndMinute(((EastapexS8800C8801$ud8801_not_disturb) this.instance), i);
        return  this;
    }

    public final NotDisturbBuilder setSw(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_not_disturb.applySw(((EastapexS8800C8801$ud8801_not_disturb) this.instance), i);
        return  this;
    }

    /**
     * The whole bit field arrives as one int. This builder does no masking or range check on it.
     */
    public final NotDisturbBuilder setWeekCycleBit(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_not_disturb.applyWeekCycleBit(((EastapexS8800C8801$ud8801_not_disturb) this.instance), i);
        return  this;
    }

    public NotDisturbBuilder() {
        super(EastapexS8800C8801$ud8801_not_disturb.defaultInstance());
    }
}
