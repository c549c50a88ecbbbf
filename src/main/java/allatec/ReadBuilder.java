/*
 * Builds a d8801_read message with two int setters that return the builder for chaining. Because
 * the class extends the raw builder type, callers must cast the result of build().
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ReadBuilder() {
        super(EastapexS8800C8801$d8801_read.defaultInstance());
    }

    /**
     * The position is written through assignRequestId, and the count below through assignType.
     */
    public final ReadBuilder setReadPosition(int n) {
        copyOnWrite();
        EastapexS8800C8801$d8801_read.assignRequestId((EastapexS8800C8801$d8801_read) this.instance, n);
        return this;
    }

    public final ReadBuilder setReadCount(int n) {
        copyOnWrite();
        EastapexS8800C8801$d8801_read.assignType((EastapexS8800C8801$d8801_read) this.instance, n);
        return this;
    }
}
