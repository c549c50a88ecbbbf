package allatec;

import com.google.protobuf.MessageLiteOrBuilder;

/** The read side of u8803_stress_data.index (a marker, as its siblings). */
public interface StressIndexOrBuilder extends MessageLiteOrBuilder {
}
