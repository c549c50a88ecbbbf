/*
 * Builds a ud8801_language message; addLanguage returns the builder, so calls can be chained.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LanguageBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_language, LanguageBuilder> implements MessageLiteOrBuilder {
    public LanguageBuilder() {
        super(EastapexS8800C8801$ud8801_language.getDefaultInstance());
    }

    /**
     * Passes the value to setETypeValueOf after copyOnWrite. Whether a second call adds a value or
     * overwrites the first is decided by that static.
     */
    public final LanguageBuilder addLanguage(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_language.setETypeValueOf((EastapexS8800C8801$ud8801_language) this.instance, i);
        return this;
    }
}
