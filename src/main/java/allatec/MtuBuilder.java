/*
 * Builds u8802_mtu messages from the default instance. It has no setters of its own.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MtuBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8802$u8802_mtu, MtuBuilder> implements MessageLiteOrBuilder {
    public MtuBuilder() {
        super(EastapexS8800C8802$u8802_mtu.defaultInstance());
    }
}
