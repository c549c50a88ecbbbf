/*
 * Marker interface giving RestingHrIndexBuilder the MessageLiteOrBuilder type.
 */
package allatec;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RestingHrIndexOrBuilder extends MessageLiteOrBuilder {
}
