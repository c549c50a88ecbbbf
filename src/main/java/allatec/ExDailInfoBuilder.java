/*
 * Builder for EastapexS8800C8804$ud8801_jl707_ex_dail_info with no setters of its own; it starts
 * from getDefaultInstanceAlt() and relies on inherited Builder methods.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExDailInfoBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8804$ud8801_jl707_ex_dail_info, ExDailInfoBuilder> implements MessageLiteOrBuilder {
	public ExDailInfoBuilder() {
		super(EastapexS8800C8804$ud8801_jl707_ex_dail_info.getDefaultInstanceAlt());
	}
}
