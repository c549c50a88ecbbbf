/*
 * Marker interface extending MessageLiteOrBuilder with no methods of its own.
 */
package allatec;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SyncTimeOrBuilder extends MessageLiteOrBuilder {
	
}
