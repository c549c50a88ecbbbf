/*
 * Builder for the nested ud8801_language.language message. It adds no setters, so build() gives
 * default field values unless mergeFrom is used.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class LanguageLanguageBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_language.language, LanguageLanguageBuilder> implements LanguageLanguageOrBuilder {
    public LanguageLanguageBuilder() {
        super(EastapexS8800C8801$ud8801_language.language.getDefaultInstance());
    }
}
