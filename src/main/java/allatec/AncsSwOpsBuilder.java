package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for one ops entry, which the AncsSwBuilder setters consume. Setters return void and
 * store each int as given.
 */
public final class AncsSwOpsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public final void setEActionValue(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_ancs_sw.ops.setEActionValueTo(((EastapexS8800C8801$ud8801_ancs_sw.ops) this.instance), i);
    }

    public final void setSw(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_ancs_sw.ops.setSwTo(((EastapexS8800C8801$ud8801_ancs_sw.ops) this.instance), i);
    }

    public AncsSwOpsBuilder() {
        super(EastapexS8800C8801$ud8801_ancs_sw.ops.getDefaultValue());
    }
}
