/*
 * Marker interface giving SleepDataIndexBuilder the MessageLiteOrBuilder type.
 */
package allatec;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SleepDataIndexOrBuilder extends MessageLiteOrBuilder {
}
