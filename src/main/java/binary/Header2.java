/*
 * Holds a fixed-size header: width and height set once at construction, a four-character
 * signature, four 0xff bytes, a zeroed 12-byte buffer, and mutable flags, count and mode.
 */
package binary;

public final class Header2 {
	public byte flags;
	public int count;
	public short mode;

	public final short widthUnits;
	public final short heightUnits;
	public final byte[] signature;
	public final byte[] magic;
	public final byte[] buffer;

	public Header2(short width, short height) {
		widthUnits = width;
		heightUnits = height;
		signature = new byte[]{'d', 'i', 'a', 'l'};
		magic = new byte[]{(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff};
		buffer = new byte[12];
	}
}
