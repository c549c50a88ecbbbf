/*
 * Builds u8803_step_pace_data messages from the default instance. It declares no setters of its
 * own.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StepPaceDataBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_step_pace_data, StepPaceDataBuilder> implements MessageLiteOrBuilder {
    public StepPaceDataBuilder() {
        super(EastapexS8800C8803$u8803_step_pace_data.defaultInstance());
    }
}
