/*
 * Builds ud8801_app_sw messages that hold one app_sw entry, such as one made by AppSwAppBuilder.
 * copyOnWrite runs before the apply helper, so a message already built stays unchanged.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AppSwBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public final void setAppSw(EastapexS8800C8801$ud8801_app_sw.app_sw appSw) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_app_sw.applyAppSw(((EastapexS8800C8801$ud8801_app_sw) this.instance), appSw);
    }

    public AppSwBuilder() {
        super(EastapexS8800C8801$ud8801_app_sw.defaultInstance());
    }
}
