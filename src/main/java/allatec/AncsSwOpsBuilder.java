/*
 * Builds the ops sub-message that each AncsSwBuilder setter takes. It holds an action and a
 * switch, both as plain ints, and each value is handed to a static apply helper after copyOnWrite.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AncsSwOpsBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_ancs_sw.ops, AncsSwOpsBuilder> implements MessageLiteOrBuilder {

    /**
     * The action is taken as its raw int, and this setter does no check on it.
     */
    public final void setEActionValue(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_ancs_sw.ops.applyEActionValue(((EastapexS8800C8801$ud8801_ancs_sw.ops) this.instance), i);
    }

    public final void setSw(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_ancs_sw.ops.applySw(((EastapexS8800C8801$ud8801_ancs_sw.ops) this.instance), i);
    }

    public AncsSwOpsBuilder() {
        super(EastapexS8800C8801$ud8801_ancs_sw.ops.getDefaultInstance());
    }
}
