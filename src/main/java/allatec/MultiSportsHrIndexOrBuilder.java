/*
 * Marker interface giving MultiSportsHrIndexBuilder the MessageLiteOrBuilder type.
 */
package allatec;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MultiSportsHrIndexOrBuilder extends MessageLiteOrBuilder {
}
