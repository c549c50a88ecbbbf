/*
 * Builds u8803_step_freq_data messages from the default instance. It declares no setters of its
 * own.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StepFreqDataBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_step_freq_data, StepFreqDataBuilder> implements MessageLiteOrBuilder {
    public StepFreqDataBuilder() {
        super(EastapexS8800C8803$u8803_step_freq_data.defaultInstance());
    }
}
