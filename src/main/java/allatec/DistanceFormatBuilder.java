/*
 * Builder for the distance format message with one setter. That setter calls copyOnWrite, stores
 * the int through assignEFormatValue and returns this, so it can be chained.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DistanceFormatBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_distance_format, DistanceFormatBuilder>
        implements MessageLiteOrBuilder  {
    public DistanceFormatBuilder() {
        super(EastapexS8800C8801$ud8801_distance_format.getDefaultInstance());
    }

    public DistanceFormatBuilder setDistanceFormatValue(int value) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_distance_format.assignEFormatValue(instance, value);
        return this;
    }
}
