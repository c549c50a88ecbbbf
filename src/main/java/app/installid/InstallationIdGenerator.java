package app.installid;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class InstallationIdGenerator {
  public static final byte VERSION_BITS = Byte.parseByte("01110000", 2);
  public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

  /**
   * Random id from a UUID: the first byte is copied to the end and its high bits are
   * replaced by the version bits, then encoded as URL-safe base64 without padding.
   */
  @NonNull
  public static String generateFid() {
    UUID uuid = UUID.randomUUID();
    // 17 bytes: 16 from the UUID plus one slot for the copied first byte.
    ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
    buffer.putLong(uuid.getMostSignificantBits());
    buffer.putLong(uuid.getLeastSignificantBits());
    byte[] bytes = buffer.array();
    bytes[16] = bytes[0];
    // Keeps the low four bits of the first byte; the next line sets the high four to 0111.
    bytes[0] &= LOW_NIBBLE_MASK;
    bytes[0] |= VERSION_BITS;
    // 17 bytes are 136 bits, 23 unpadded base64 characters; keeping 22 gives 132 bits and drops
    // the last 4.
    return new String(
            Base64.encode(
                    bytes, 11), Charset.defaultCharset()).substring(0, 22);
  }
}
