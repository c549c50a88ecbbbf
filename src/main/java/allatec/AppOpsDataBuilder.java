/*
 * Builds u8802_app_ops_data messages from the default instance. It declares no setters, so only
 * inherited builder methods change the message.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AppOpsDataBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8802$u8802_app_ops_data, AppOpsDataBuilder> implements MessageLiteOrBuilder {

    public AppOpsDataBuilder() {
        super(EastapexS8800C8802$u8802_app_ops_data.defaultInstance());
    }
}
