/*
 * Marker interface for the habit tracker data index builder; it declares no methods.
 */
package allatec;

import com.google.protobuf.MessageLiteOrBuilder;

public interface HabitTrackerDataIndexOrBuilder extends MessageLiteOrBuilder {
}
