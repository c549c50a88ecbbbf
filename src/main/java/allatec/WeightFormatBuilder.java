/*
 * Builds a ud8801_weight_format message; addWeightFormat writes through assignEFormatValue and
 * returns the builder for chaining.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WeightFormatBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_weight_format, WeightFormatBuilder> implements MessageLiteOrBuilder {
    public WeightFormatBuilder() {
        super(EastapexS8800C8801$ud8801_weight_format.defaultInstance());
    }

    /**
     * Each call hands one value to assignEFormatValue after copyOnWrite. Whether a second call
     * replaces the first is decided by that static.
     */
    public final WeightFormatBuilder addWeightFormat(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_weight_format.assignEFormatValue((EastapexS8800C8801$ud8801_weight_format) this.instance, i);
        return this;
    }
}
