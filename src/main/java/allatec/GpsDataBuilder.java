/*
 * Builder for the gps data message with no setters, starting from its default instance and using
 * only inherited builder methods.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GpsDataBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_gps_data, GpsDataBuilder>
        implements MessageLiteOrBuilder  {
    public GpsDataBuilder() {
        super(EastapexS8800C8803$u8803_gps_data.getDefaultInstance());
    }
}
