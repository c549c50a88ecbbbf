/*
 * Marker interface for PhoneContactReadIndexBuilder that adds nothing to MessageLiteOrBuilder.
 */
package allatec;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PhoneContactReadIndexOrBuilder extends MessageLiteOrBuilder {
}
