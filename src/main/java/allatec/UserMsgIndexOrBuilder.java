/*
 * Marker interface giving UserMsgIndexBuilder the MessageLiteOrBuilder type.
 */
package allatec;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserMsgIndexOrBuilder extends MessageLiteOrBuilder {
}
