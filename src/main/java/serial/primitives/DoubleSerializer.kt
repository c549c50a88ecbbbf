/*
 * Maps a Kotlin Double straight to the encoder's and decoder's double operations under the
 * primitive descriptor named kotlin.Double; DoubleArraySerializer uses it for its elements.
 */
package serial.primitives

import serial.desc.PrimitiveKind
import serial.desc.SerialDescriptor
import serial.encoding.Decoder
import serial.encoding.Encoder
import serialization.util.ElementSerializer

public object DoubleSerializer : ElementSerializer<Double> {
    override fun serialize(encoder: Encoder, value: Double) {
        encoder.encodeDouble(value)
    }

    override fun deserialize(decoder: Decoder): Double = decoder.decodeDouble()

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Double", PrimitiveKind.DOUBLE)
}
