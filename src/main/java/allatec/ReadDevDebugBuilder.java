/*
 * Builds u8801_read_dev_debug messages from three ints: an operation given as its raw int, a
 * memory address and a data length. Each value goes to a static helper after copyOnWrite.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReadDevDebugBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$u8801_read_dev_debug, ReadDevDebugBuilder> implements MessageLiteOrBuilder {

    public final void setEOpsValue(int i) {
        copyOnWrite();
        EastapexS8800C8801$u8801_read_dev_debug.applyEOpsValue(((EastapexS8800C8801$u8801_read_dev_debug) this.instance), i);
    }

    /**
     * Address and length are passed on as Java ints. This builder makes no range check and does
     * not check them against each other.
     */
    public final void setMemAddr(int i) {
        copyOnWrite();
        EastapexS8800C8801$u8801_read_dev_debug.applyMemAddr(((EastapexS8800C8801$u8801_read_dev_debug) this.instance), i);
    }

    public final void setMemDataLen(int i) {
        copyOnWrite();
        EastapexS8800C8801$u8801_read_dev_debug.applyMemDataLen(((EastapexS8800C8801$u8801_read_dev_debug) this.instance), i);
    }

    public ReadDevDebugBuilder() {
        super(EastapexS8800C8801$u8801_read_dev_debug.defaultInstance());
    }
}
