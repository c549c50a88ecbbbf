/*
 * Raw-typed builder for the nested u8803_resting_hr_data.index message, with no setters.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class RestingHrIndexBuilder extends GeneratedMessageLite.Builder implements RestingHrIndexOrBuilder {
    public RestingHrIndexBuilder() {
        super(EastapexS8800C8803$u8803_resting_hr_data.index.defaultInstance());
    }
}
