/*
 * Builder for d9901_ota_user_ui_request with no setters of its own; it starts from the message's
 * getInstance() default.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OtaUserUiRequestBuilder extends GeneratedMessageLite.Builder<EastapexS9900C9901$d9901_ota_user_ui_request, OtaUserUiRequestBuilder> implements MessageLiteOrBuilder {
    public OtaUserUiRequestBuilder() {
        super(EastapexS9900C9901$d9901_ota_user_ui_request.getInstance());
    }
}
