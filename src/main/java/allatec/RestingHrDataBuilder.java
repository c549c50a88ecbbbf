/*
 * Raw-typed builder for u8803_resting_hr_data with no setters; it starts from the default
 * instance.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RestingHrDataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RestingHrDataBuilder() {
        super(EastapexS8800C8803$u8803_resting_hr_data.defaultInstance());
    }
}
