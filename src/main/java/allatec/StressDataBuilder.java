/*
 * Builds u8803_stress_data messages from the default instance. It declares no setters of its own.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StressDataBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_stress_data, StressDataBuilder> implements MessageLiteOrBuilder {
    public StressDataBuilder() {
        super(EastapexS8800C8803$u8803_stress_data.defaultInstance());
    }
}
