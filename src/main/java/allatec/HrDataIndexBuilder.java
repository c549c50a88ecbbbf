/*
 * Builder for u8803_hr_data.index entries; only its constructor is defined, and it starts from
 * getDefaultInstance().
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class HrDataIndexBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8803$u8803_hr_data.index, HrDataIndexBuilder> implements HrDataIndexOrBuilder {
	public HrDataIndexBuilder() {
		super(EastapexS8800C8803$u8803_hr_data.index.getDefaultInstance());
	}
}
