/*
 * Builder for u9901_ota_respond with no setters of its own; it starts from the message's
 * getInstance() default.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OtaRespondBuilder extends GeneratedMessageLite.Builder<EastapexS9900C9901$u9901_ota_respond, OtaRespondBuilder> implements MessageLiteOrBuilder {
    public OtaRespondBuilder() {
        super(EastapexS9900C9901$u9901_ota_respond.getInstance());
    }
}
