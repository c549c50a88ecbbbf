/*
 * A fixed set of transfer modes, each a numeric code with encrypted and checksummed flags, exposed
 * as named constants and as a VALUES array whose index equals the code.
 */
package app.enums;

public final class TransferMode {
    public final int code;

    public final boolean encrypted;
    public final boolean checksummed;
    public static final TransferMode[] VALUES;
    public static final TransferMode DEFAULT;
    public static final TransferMode TEXT;
    public static final TransferMode BINARY;
    public static final TransferMode STREAM;


    static {
        TransferMode defaultMode = new TransferMode(0, true, false);
        DEFAULT = defaultMode;
        // Code 1 is the only mode with checksummed set, and it has no named field, so it is
        // reached only through VALUES[1].
        TransferMode checkedMode = new TransferMode(1, true, true);
        TEXT = new TransferMode(2, false, false);
        BINARY = new TransferMode(3, true, false);
        STREAM = new TransferMode(4, true, false);
        TransferMode[] modes = new TransferMode[5];
        modes[0] = defaultMode;
        modes[1] = checkedMode;
        modes[2] = TransferMode.TEXT;
        modes[3] = TransferMode.BINARY;
        modes[4] = TransferMode.STREAM;
        VALUES = modes;
    }

    public TransferMode(int code, boolean encrypted, boolean checksummed) {
        this.code = code;
        this.encrypted = encrypted;
        this.checksummed = checksummed;
    }
}
