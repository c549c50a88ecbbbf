/*
 * Builds u8803_sport_data messages from getDefaultInstance. It declares no setters of its own.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SportDataBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_sport_data, SportDataBuilder> implements MessageLiteOrBuilder {
    public SportDataBuilder() {
        super(EastapexS8800C8803$u8803_sport_data.getDefaultInstance());
    }
}
