/*
 * Decodes a MaxiCode symbol from a binary image, but only when the hints flag PURE_BARCODE. decode
 * takes the bounding box of the set pixels and samples it as a 30 by 33 grid. It gathers the grid
 * bits into 144 six-bit codewords through CodewordLayout.BIT_POSITIONS, passes the codeword blocks
 * to the checksum decoder, and then builds the text by mode. One ChecksumDecoder in the decoder
 * field serves every call, and reset does nothing.
 */
package maxicode;

import app.barcode.BarcodeReader;
import app.barcode.BinaryImage;
import app.barcode.DecodeResult;
import app.barcode.ResultPoint;
import app.common.BitMatrix;
import app.reedsolomon.BitStreamParser;
import app.reedsolomon.ChecksumDecoder;
import app.reedsolomon.CodewordLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.text.DecimalFormat;
import java.util.Map;

public final class MaxiCodeReader implements BarcodeReader {
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final ChecksumDecoder decoder = new ChecksumDecoder();

    @Override
    public final void reset() {
    }

    @Override
    public final DecodeResult decode(BinaryImage image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        // Null hints, or hints without PURE_BARCODE, fall through to the final throw, the same one
        // used when no pixel is set.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix matrix = image.getMatrix();
            int[] boundingBox = null;
            // Bounding box of all set pixels
            int left = matrix.width;
            int height = matrix.height;
            // right and bottom start at -1, and left and top start at the far edges, so a blank
            // image leaves right below left and no box is made.
            int right = -1;
            int top = height;
            int bottom = -1;
            for (int y = 0; y < height; y++) {
                int wordIndex = 0;
                while (true) {
                    int[] bits = matrix.bits;
                    int rowSize = matrix.rowSize;
                    if (wordIndex >= rowSize) {
                        break;
                    }
                    // Bit b of this word is pixel x = wordIndex * 32 + b, with the lowest bit
                    // leftmost.
                    int word = bits[(rowSize * y) + wordIndex];
                    if (word != 0) {
                        if (y < top) {
                            top = y;
                        }
                        if (y > bottom) {
                            bottom = y;
                        }
                        int wordX = wordIndex << 5;
                        // A word that starts at or right of left is skipped, since none of its
                        // bits can lie further left.
                        if (wordX < left) {
                            int bit = 0;
                            // This finds the lowest set bit. For word 8, shifts by 31, 30 and 29
                            // give 0, and bit stops at 3; word is non-zero, so the loop ends.
                            while ((word << (31 - bit)) == 0) {
                                bit++;
                            }
                            if (bit + wordX < left) {
                                left = bit + wordX;
                            }
                        }
                        if (wordX + 31 > right) {
                            int bit = 31;
                            // This scans down from bit 31 to the highest set bit; for word 8, 8
                            // >>> 3 is the first non-zero result.
                            while ((word >>> bit) == 0) {
                                bit--;
                            }
                            if (wordX + bit > right) {
                                right = wordX + bit;
                            }
                        }
                    }
                    wordIndex++;
                }
            }
            if (right >= left && bottom >= top) {
                // Width and height are inclusive, so left 10 and right 69 give width 60.
                boundingBox = new int[]{left, top, (right - left) + 1, (bottom - top) + 1};
            }
            if (boundingBox != null) {
                int boxLeft = boundingBox[0];
                int boxTop = boundingBox[1];
                int boxWidth = boundingBox[2];
                int boxHeight = boundingBox[3];
                // Sample the 30x33 grid; odd rows are shifted by half a module
                int[] grid = new int[33];
                for (int row = 0; row < 33; row++) {
                    // Each row samples the middle of its band: boxHeight 66 gives sampleY 1 for
                    // row 0 and 3 for row 1.
                    int sampleY = ((row * boxHeight) + (boxHeight / 2)) / 33;
                    for (int column = 0; column < 30; column++) {
                        // x is the center of the column's cell, shifted half a cell on odd rows.
                        // With boxWidth 60, column 0 lands at offset 1 on row 0 and at offset 2 on
                        // row 1.
                        if (matrix.get(((((row & 1) * boxWidth) / 2) + (column * boxWidth) + (boxWidth / 2)) / 30 + boxLeft, sampleY + boxTop)) {
                            // column is below 30, so column / 32 is 0, and each row keeps its bits
                            // in one int.
                            int index = (column / 32) + row;
                            grid[index] = grid[index] | (1 << (column & 31));
                        }
                    }
                }
                ChecksumDecoder checksumDecoder = this.decoder;
                // Collect the grid bits into 6-bit codewords
                byte[] codewords = new byte[144];
                for (int row = 0; row < 33; row++) {
                    int[] rowLayout = CodewordLayout.BIT_POSITIONS[row];
                    for (int column = 0; column < 30; column++) {
                        int bitPosition = rowLayout[column];
                        if (bitPosition >= 0) {
                            if (((grid[(column / 32) + row] >>> (column & 31)) & 1) != 0) {
                                int byteIndex = bitPosition / 6;
                                // Each codeword holds six bits, most significant first:
                                // bitPosition 13 sets 16 in codewords[2].
                                codewords[byteIndex] = (byte) ((1 << (5 - (bitPosition % 6))) | codewords[byteIndex]);
                            }
                        }
                    }
                }
                // This runs before the mode is read, so the mode comes from the block after the
                // checksum decoder has handled it; 10 + 10 spans codewords 0 to 19.
                checksumDecoder.decode(codewords, 0, 10, 10, 0);
                int mode = codewords[0] & 0x0F;
                // Modes 2, 3 and 4 keep 94 data bytes and mode 5 keeps 78. Any other mode leaves
                // dataBytes null and ends in the FormatException.a() throw below.
                byte[] dataBytes = (mode == 2 || mode == 3 || mode == 4) ? new byte[94] : mode != 5 ? null : new byte[78];
                if (dataBytes != null) {
                    if (mode == 2 || mode == 3 || mode == 4) {
                        // 20 + 84 + 40 and 20 + 68 + 56 both reach 144, the full codeword array.
                        // Each pair of calls differs only in its last argument.
                        checksumDecoder.decode(codewords, 20, 84, 40, 1);
                        checksumDecoder.decode(codewords, 20, 84, 40, 2);
                    } else if (mode == 5) {
                        checksumDecoder.decode(codewords, 20, 68, 56, 1);
                        checksumDecoder.decode(codewords, 20, 68, 56, 2);
                    }
                    // dataBytes holds the first 10 codewords, then codewords from 20 on; codewords
                    // 10 to 19 are left out.
                    System.arraycopy(codewords, 0, dataBytes, 0, 10);
                    System.arraycopy(codewords, 20, dataBytes, 10, dataBytes.length - 10);
                    StringBuilder sb = new StringBuilder(144);
                    if (mode == 2 || mode == 3) {
                        // Mode 2 header: a number zero-padded to a digit count read from six bits.
                        // A count above 10 is a format error. Mode 3 header: six characters,
                        // each picked from SETS[0].
                        if (mode == 2 && BitStreamParser.getInt(dataBytes, new byte[]{39, 40, 41, 42, 31, 32}) > 10) {
                            throw FormatException.a();
                        }
                        // A count of 5 with a value of 123 gives the header "00123".
                        String header = mode == 2 ? new DecimalFormat("0000000000".substring(0, BitStreamParser.getInt(dataBytes, new byte[]{39, 40, 41, 42, 31, 32}))).format(BitStreamParser.getInt(dataBytes, new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2})) : String.valueOf(new char[]{BitStreamParser.SETS[0].charAt(BitStreamParser.getInt(dataBytes, new byte[]{39, 40, 41, 42, 31, 32})), BitStreamParser.SETS[0].charAt(BitStreamParser.getInt(dataBytes, new byte[]{33, 34, 35, 36, 25, 26})), BitStreamParser.SETS[0].charAt(BitStreamParser.getInt(dataBytes, new byte[]{27, 28, 29, 30, 19, 20})), BitStreamParser.SETS[0].charAt(BitStreamParser.getInt(dataBytes, new byte[]{21, 22, 23, 24, 13, 14})), BitStreamParser.SETS[0].charAt(BitStreamParser.getInt(dataBytes, new byte[]{15, 16, 17, 18, 7, 8})), BitStreamParser.SETS[0].charAt(BitStreamParser.getInt(dataBytes, new byte[]{9, 10, 11, 12, 1, 2}))});
                        DecimalFormat threeDigits = new DecimalFormat("000");
                        // In every mode the two getMessage arguments add up to the array length:
                        // 10 + 84 = 94 here, 1 + 93 = 94 for mode 4, and 1 + 77 = 78 for mode 5.
                        sb.append(BitStreamParser.getMessage(10, 84, dataBytes));
                        // Each code is padded to three digits, so 7 becomes "007". secondCode is
                        // read before firstCode but written after it.
                        String secondCode = threeDigits.format(BitStreamParser.getInt(dataBytes, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
                        String firstCode = threeDigits.format(BitStreamParser.getInt(dataBytes, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
                        String separator = new StringBuilder().append((char) 29).toString();
                        // When the text opens with the seven characters [)>, char 30, 01, char 29,
                        // the fields go in at offset 9, two characters past that prefix; otherwise
                        // they lead the text.
                        if (sb.toString().startsWith("[)>" + ((char) 30) + "01" + ((char) 29))) {
                            sb.insert(9, header + separator + firstCode + separator + secondCode + separator);
                        } else {
                            sb.insert(0, header + separator + firstCode + separator + secondCode + separator);
                        }
                    } else if (mode == 4) {
                        sb.append(BitStreamParser.getMessage(1, 93, dataBytes));
                    } else if (mode == 5) {
                        sb.append(BitStreamParser.getMessage(1, 77, dataBytes));
                    }
                    // The result carries the text, the data bytes and no points, and the mode
                    // number is stored as its error correction level.
                    DecodeResult result = new DecodeResult(sb.toString(), dataBytes, NO_POINTS, BarcodeFormat.MAXICODE);
                    String level = String.valueOf(mode);
                    if (level != null) {
                        result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, level);
                    }
                    return result;
                }
                throw FormatException.a();
            }
            throw NotFoundException.j;
        }
        throw NotFoundException.j;
    }
}
