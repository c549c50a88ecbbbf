/*
 * Builds u8801_respond messages from the default instance, with only inherited builder methods to
 * change them.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceRespondBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DeviceRespondBuilder() {
        super(EastapexS8800C8801$u8801_respond.defaultInstance());
    }
}
