/*
 * Marker interface for the del_index builder; it declares no methods of its own.
 */
package allatec;

import com.google.protobuf.MessageLiteOrBuilder;

public interface HabitDeleteIndexOrBuilder extends MessageLiteOrBuilder {
}
