/*
 * Builds an EastapexS8800C8801$ud8801_unit_format message from one int, which is handed to
 * applyEFormatValue.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UnitFormatBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_unit_format, UnitFormatBuilder> implements MessageLiteOrBuilder {
	public UnitFormatBuilder() {
		super(EastapexS8800C8801$ud8801_unit_format.defaultInstance());
	}

	public final UnitFormatBuilder setUnitFormatValue(int value) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_unit_format.applyEFormatValue((EastapexS8800C8801$ud8801_unit_format)this.instance, value);
		// Unlike the void setters in the other builders, this one returns the builder, so a call
		// can be chained straight into build().
		return this;
	}
}
