/*
 * Builder for the blood oxygen data message with no setters of its own. It is seeded from
 * getSharedInstance and uses only inherited builder methods.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BloodOxygenDataBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_blood_oxygen_data, BloodOxygenDataBuilder>
        implements MessageLiteOrBuilder  {
    public BloodOxygenDataBuilder() {
        super(EastapexS8800C8803$u8803_blood_oxygen_data.getSharedInstance());
    }
}
