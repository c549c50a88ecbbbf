/*
 * Marker interface giving OtaUserUiRequestIndexBuilder the MessageLiteOrBuilder type.
 */
package allatec;

import com.google.protobuf.MessageLiteOrBuilder;

public interface OtaUserUiRequestIndexOrBuilder extends MessageLiteOrBuilder {
}
