/*
 * Marker interface giving HomePageItemBuilder the MessageLiteOrBuilder type.
 */
package allatec;

import com.google.protobuf.MessageLiteOrBuilder;

public interface HomePageItemOrBuilder extends MessageLiteOrBuilder {
}
