/*
 * Marker interface giving HomeTimeZoneHomeBuilder the MessageLiteOrBuilder type.
 */
package allatec;

import com.google.protobuf.MessageLiteOrBuilder;

public interface HomeTimeZoneHomeOrBuilder extends MessageLiteOrBuilder {
}
