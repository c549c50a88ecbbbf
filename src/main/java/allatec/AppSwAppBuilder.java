/*
 * Builds the nested app_sw entry that AppSwBuilder.setAppSw takes. setSw returns the builder, so
 * it can be chained before build().
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class AppSwAppBuilder extends GeneratedMessageLite.Builder implements AppSwAppOrBuilder {
    public AppSwAppBuilder() {
        super(EastapexS8800C8801$ud8801_app_sw.app_sw.defaultInstance());
    }

    public final AppSwAppBuilder setSw(int i) {
        copyOnWrite();
        // This helper takes the value first and the instance second.
        EastapexS8800C8801$ud8801_app_sw.app_sw.applySw(i, (EastapexS8800C8801$ud8801_app_sw.app_sw) this.instance);
        return  this;
    }
}
