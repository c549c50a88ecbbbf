/*
 * Marker interface giving WeatherDayBuilder the MessageLiteOrBuilder type.
 */
package allatec;

import com.google.protobuf.MessageLiteOrBuilder;

public interface WeatherDayOrBuilder extends MessageLiteOrBuilder {
}
