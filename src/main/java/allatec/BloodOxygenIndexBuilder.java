/*
 * Builder for the nested index message of blood oxygen data, with no setters. It is seeded from
 * that message's shared instance and typed as BloodOxygenIndexOrBuilder.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class BloodOxygenIndexBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_blood_oxygen_data.index, BloodOxygenIndexBuilder>
        implements BloodOxygenIndexOrBuilder  {
    public BloodOxygenIndexBuilder() {
        super(EastapexS8800C8803$u8803_blood_oxygen_data.index.getSharedInstance());
    }
}
