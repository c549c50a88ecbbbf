/*
 * Builds ud8801_ancs_sw messages from six category switches, each given as an ops sub-message.
 * Every setter follows the same two steps: copyOnWrite, then a call to the message class's static
 * apply helper with the builder's instance and the ops value. No setter returns the builder, so
 * calls cannot be chained.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AncsSwBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_ancs_sw, AncsSwBuilder> implements MessageLiteOrBuilder {

    public final void setSEmail(EastapexS8800C8801$ud8801_ancs_sw.ops switchOp) {
        // copyOnWrite has to run before the helper. It gives the builder its own copy of the
        // instance when needed, so a message already returned by build() is not changed by this
        // later set.
        copyOnWrite();
        EastapexS8800C8801$ud8801_ancs_sw.applySEmail(((EastapexS8800C8801$ud8801_ancs_sw) this.instance), switchOp);
    }

    public final void setSIncomingcall(EastapexS8800C8801$ud8801_ancs_sw.ops switchOp) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_ancs_sw.applySIncomingcall(((EastapexS8800C8801$ud8801_ancs_sw) this.instance), switchOp);
    }

    public final void setSMissedcall(EastapexS8800C8801$ud8801_ancs_sw.ops switchOp) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_ancs_sw.applySMissedcall(((EastapexS8800C8801$ud8801_ancs_sw) this.instance), switchOp);
    }

    public final void setSSchedule(EastapexS8800C8801$ud8801_ancs_sw.ops switchOp) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_ancs_sw.applySSchedule(((EastapexS8800C8801$ud8801_ancs_sw) this.instance), switchOp);
    }

    public final void setSSms(EastapexS8800C8801$ud8801_ancs_sw.ops switchOp) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_ancs_sw.applySSms(((EastapexS8800C8801$ud8801_ancs_sw) this.instance), switchOp);
    }

    public final void setSSocial(EastapexS8800C8801$ud8801_ancs_sw.ops switchOp) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_ancs_sw.applySSocial(((EastapexS8800C8801$ud8801_ancs_sw) this.instance), switchOp);
    }

    public AncsSwBuilder() {
        // Starts from getDefaultInstance, so a switch that is never set keeps the default
        // instance's value in the built message.
        super(EastapexS8800C8801$ud8801_ancs_sw.getDefaultInstance());
    }
}
