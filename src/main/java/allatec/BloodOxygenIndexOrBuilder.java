/*
 * Marker interface that adds no members to MessageLiteOrBuilder.
 */
package allatec;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BloodOxygenIndexOrBuilder extends
        MessageLiteOrBuilder {
}
