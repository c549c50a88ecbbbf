/*
 * Builds a ud8801_watchface message from an int and a String. Each is written after copyOnWrite by
 * a static assign method on the message class.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WatchfaceBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_watchface, WatchfaceBuilder> implements MessageLiteOrBuilder {
    public final void setWatchfaceId(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_watchface.assignId((EastapexS8800C8801$ud8801_watchface) this.instance, i);
    }

    /**
     * The String is written through assignUserWfId; this method does not check it for null.
     */
    public final void setWatchfaceName(String str) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_watchface.assignUserWfId((EastapexS8800C8801$ud8801_watchface) this.instance, str);
    }

    public WatchfaceBuilder() {
        super(EastapexS8800C8801$ud8801_watchface.defaultInstance());
    }
}
