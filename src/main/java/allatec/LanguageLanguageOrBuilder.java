/*
 * Marker interface giving LanguageLanguageBuilder the MessageLiteOrBuilder type.
 */
package allatec;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LanguageLanguageOrBuilder extends MessageLiteOrBuilder {
}
