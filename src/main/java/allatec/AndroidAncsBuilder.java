/*
 * Builds a d8801_android_ancs protobuf-lite message. Each setter first calls copyOnWrite and then
 * passes the value, together with this.instance, to a static apply method on the message class.
 * Three setters take ints and three take Strings. None returns the builder, so calls cannot be
 * chained.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AndroidAncsBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$d8801_android_ancs, AndroidAncsBuilder> implements MessageLiteOrBuilder {
    public final void setAncsFlag(int i) {
        // copyOnWrite must run before the write: it makes this.instance a mutable copy owned by
        // this builder, so a message already returned by build() is not changed by later setters.
        copyOnWrite();
        EastapexS8800C8801$d8801_android_ancs.applyEOpsValue((EastapexS8800C8801$d8801_android_ancs) this.instance, i);
    }

    public final void setAncsStatus(int i) {
        copyOnWrite();
        EastapexS8800C8801$d8801_android_ancs.applyEtypeValue((EastapexS8800C8801$d8801_android_ancs) this.instance, i);
    }

    public final void setAncsType(int i) {
        copyOnWrite();
        EastapexS8800C8801$d8801_android_ancs.applyId((EastapexS8800C8801$d8801_android_ancs) this.instance, i);
    }

    /**
     * The String is handed to applyContent as it is; this method does no null or empty check of
     * its own.
     */
    public final void setAncsTitle(String str) {
        copyOnWrite();
        EastapexS8800C8801$d8801_android_ancs.applyContent((EastapexS8800C8801$d8801_android_ancs) this.instance, str);
    }

    public final void setAncsBody(String str) {
        copyOnWrite();
        EastapexS8800C8801$d8801_android_ancs.applyDate((EastapexS8800C8801$d8801_android_ancs) this.instance, str);
    }

    public final void setAncsApp(String str) {
        copyOnWrite();
        EastapexS8800C8801$d8801_android_ancs.applyTitle((EastapexS8800C8801$d8801_android_ancs) this.instance, str);
    }

    /**
     * Passing the message's default instance to the superclass fixes the message type, so every
     * field starts at its default value.
     */
    public AndroidAncsBuilder() {
        super(EastapexS8800C8801$d8801_android_ancs.defaultInstance());
    }
}
