/*
 * Marker interface for HrDataIndexBuilder; it declares no methods.
 */
package allatec;

import com.google.protobuf.MessageLiteOrBuilder;

public interface HrDataIndexOrBuilder extends MessageLiteOrBuilder {
		
}
