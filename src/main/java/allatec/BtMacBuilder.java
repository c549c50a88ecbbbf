/*
 * Builder for the bt mac message with no setters, starting from its default instance and exposing
 * only inherited builder methods.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BtMacBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8804$ud8801_bt_mac, BtMacBuilder>
        implements MessageLiteOrBuilder  {
    public BtMacBuilder() {
        super(EastapexS8800C8804$ud8801_bt_mac.getDefaultInstance());
    }
}
