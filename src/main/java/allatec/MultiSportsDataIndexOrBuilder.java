/*
 * Marker interface for MultiSportsDataIndexBuilder; it declares no methods.
 */
package allatec;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MultiSportsDataIndexOrBuilder extends MessageLiteOrBuilder {
	
}
