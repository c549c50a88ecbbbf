/*
 * Builder for the nested d9901_ota_user_ui_request.index message; it starts from getInstance() and
 * adds no setters.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class OtaUserUiRequestIndexBuilder extends GeneratedMessageLite.Builder<EastapexS9900C9901$d9901_ota_user_ui_request.index, OtaUserUiRequestIndexBuilder> implements OtaUserUiRequestIndexOrBuilder {
    public OtaUserUiRequestIndexBuilder() {
        super(EastapexS9900C9901$d9901_ota_user_ui_request.index.getInstance());
    }
}
