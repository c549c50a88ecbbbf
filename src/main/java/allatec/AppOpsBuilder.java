/*
 * Builder for the app ops message. Both setters call copyOnWrite and then pass the int straight to
 * a static assign method of the message. They return nothing, so calls cannot be chained.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AppOpsBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8804$ud8801_app_ops, AppOpsBuilder>
        implements MessageLiteOrBuilder  {
    public AppOpsBuilder() {
        super(EastapexS8800C8804$ud8801_app_ops.getDefaultInstance());
    }

    public void setOpsItemA(int value) {
        copyOnWrite();
        EastapexS8800C8804$ud8801_app_ops.assignEAppOpsTypeValue(instance, value);
    }

    public void setOpsItemB(int value) {
        copyOnWrite();
        EastapexS8800C8804$ud8801_app_ops.assignSw(instance, value);
    }
}
