/*
 * Builder for EastapexS8800C8803$u8803_hr_data, seeded from getDefaultInstance(); it defines no
 * setters of its own.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HrDataBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_hr_data, HrDataBuilder> implements MessageLiteOrBuilder {
	public HrDataBuilder() {
		super(EastapexS8800C8803$u8803_hr_data.getDefaultInstance());
	}
}
