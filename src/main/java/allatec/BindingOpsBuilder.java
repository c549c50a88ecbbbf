/*
 * Builds a d8801_binding_ops message holding one String and two int values. Every setter calls
 * copyOnWrite before passing the value, with this.instance, to a static apply method on the
 * message class.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BindingOpsBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$d8801_binding_ops, BindingOpsBuilder> implements MessageLiteOrBuilder {
    /**
     * The String is forwarded to applyUserId as given; this setter does not check it for null or
     * empty.
     */
    public final void setBindingKey(String str) {
        copyOnWrite();
        EastapexS8800C8801$d8801_binding_ops.applyUserId((EastapexS8800C8801$d8801_binding_ops) this.instance, str);
    }

    public final void setBindingType(int i) {
        copyOnWrite();
        EastapexS8800C8801$d8801_binding_ops.applyBindMod((EastapexS8800C8801$d8801_binding_ops) this.instance, i);
    }

    public BindingOpsBuilder() {
        super(EastapexS8800C8801$d8801_binding_ops.defaultInstance());
    }

    public final void setBindingStatus(int i) {
        copyOnWrite();
        EastapexS8800C8801$d8801_binding_ops.applyEOpsValue((EastapexS8800C8801$d8801_binding_ops) this.instance, i);
    }
}
