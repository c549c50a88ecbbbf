/*
 * Builder for the sport show data message with no setters, starting from its default instance and
 * relying only on inherited builder methods.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SportShowDataBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_sport_show_data, SportShowDataBuilder>
        implements MessageLiteOrBuilder  {
    public SportShowDataBuilder() {
        super(EastapexS8800C8801$ud8801_sport_show_data.getDefaultInstance());
    }
}
