/*
 * Builds EastapexS8800C8802$u8802_android_ancs_reply messages from the default instance. It
 * declares no setters, so only inherited builder methods change the message.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AncsReplyBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8802$u8802_android_ancs_reply, AncsReplyBuilder> implements MessageLiteOrBuilder {
    public AncsReplyBuilder() {
        super(EastapexS8800C8802$u8802_android_ancs_reply.defaultInstance());
    }
}
