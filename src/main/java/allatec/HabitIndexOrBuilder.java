/*
 * Marker interface for the habit index builder; it adds no methods to MessageLiteOrBuilder.
 */
package allatec;

import com.google.protobuf.MessageLiteOrBuilder;

public interface HabitIndexOrBuilder extends MessageLiteOrBuilder {
}
