/*
 * Builds a ud8801_home_time_zone message whose only setter passes a finished home message to
 * addSHomeOn after copyOnWrite.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HomeTimeZoneBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_home_time_zone, HomeTimeZoneBuilder> implements MessageLiteOrBuilder {
    public HomeTimeZoneBuilder() {
        super(EastapexS8800C8801$ud8801_home_time_zone.defaultInstance());
    }

    /**
     * A home can come from HomeTimeZoneHomeBuilder.build(); edits made to that builder afterwards
     * do not reach the message passed here.
     */
    public final void setHome(EastapexS8800C8801$ud8801_home_time_zone.home home) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_home_time_zone.addSHomeOn((EastapexS8800C8801$ud8801_home_time_zone) this.instance, home);
    }
}
