/*
 * Reads a Data Matrix symbol from a binary image and wraps the outcome in a Result. When the hints
 * carry PURE_BARCODE, decode samples a module grid straight from the image's black bounds and
 * reports no points. Otherwise it runs Detector on the black matrix and uses the grid and points
 * that come back. Both paths pass a BitMatrix to the same decoder field, then copy the text, raw
 * bytes and any byte segments or error correction level into the Result.
 */
package app.barcode3;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.datamatrix.decoder.c;
import com.google.zxing.datamatrix.detector.Detector;
import com.google.zxing.pdf417.decoder.f;

import barcode.BinaryBitmap;
import barcode.Reader;
import barcode.Result;
import app.barcode.ResultPoint;

import java.util.List;
import java.util.Map;

import barcodecommon.BitMatrix;
import barcodecommon.DecoderResult;

public class DataMatrixReader implements Reader {

    /**
     * Shared zero-length array used as the points of every pure-barcode result, so that path
     * reports no corner positions.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    /**
     * One decoder instance reused by every decode call on this reader; both branches hand it their
     * BitMatrix.
     */
    public final c decoder = new c();

    /**
     * Locates and decodes a Data Matrix code in an image.
     */
    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Pure mode assumes the image holds only the symbol, unrotated, with an exact module grid
        // between the first and last black pixels; only the key's presence matters, its value is
        // never read.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = image.getBlackMatrix();
            int[] leftTopBlack = bits.getTopLeftOnBit();
            int[] rightBottomBlack = bits.getBottomRightOnBit();
            // Without both corners the bounds cannot be set, so the search fails.
            if (leftTopBlack == null || rightBottomBlack == null) {
                throw NotFoundException.j;
            }
            // The module size is the length of the black run starting at the top-left corner
            int width = bits.width;
            int edgeX = leftTopBlack[0];
            int edgeY = leftTopBlack[1];
            // Walks right along the top-left pixel's row while pixels stay black; the width bound
            // stops get from reading past the last column.
            while (edgeX < width && bits.get(edgeX, edgeY)) {
                edgeX++;
            }
            // A run that reaches the right edge has no white pixel to end it, so the module size
            // cannot be measured.
            if (edgeX == width) {
                throw NotFoundException.j;
            }
            int moduleSize = edgeX - leftTopBlack[0];
            // Guards the divisions below; it is zero only if the first pixel read was not black.
            if (moduleSize == 0) {
                throw NotFoundException.j;
            }
            int top = leftTopBlack[1];
            int bottom = rightBottomBlack[1];
            int left = leftTopBlack[0];
            int right = rightBottomBlack[0];
            // Integer division drops any partial module; for example, bounds from x=10 to x=49
            // with a 4-pixel module give (49-10+1)/4 = 10 columns.
            int matrixWidth = (right - left + 1) / moduleSize;
            int matrixHeight = (bottom - top + 1) / moduleSize;
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.j;
            }
            // Moving the start by half a module makes each sample land in the middle of a module
            // rather than on its edge; with a 4-pixel module, column 0 is read at left+2 and
            // column 1 at left+6.
            int nudge = moduleSize / 2;
            top += nudge;
            left += nudge;
            BitMatrix bits2 = new BitMatrix(matrixWidth, matrixHeight);
            for (int y = 0; y < matrixHeight; y++) {
                int iOffset = top + y * moduleSize;
                for (int x = 0; x < matrixWidth; x++) {
                    if (bits.get(left + x * moduleSize, iOffset)) {
                        bits2.set(x, y);
                    }
                }
            }
            decoderResult = this.decoder.a(bits2);
            points = NO_POINTS;
        } else {
            f detectorResult = new Detector(image.getBlackMatrix()).a();
            // Casts the result's b field to BitMatrix for decoding and its c field to
            // ResultPoint[] for the Result.
            decoderResult = this.decoder.a((BitMatrix) detectorResult.b);
            points = (ResultPoint[]) detectorResult.c;
        }

        // The format is always DATA_MATRIX; metadata is added only for values the decoder set, so
        // missing segments or level leave those keys out of the Result.
        Result result = new Result(decoderResult.text, decoderResult.rawBytes, points, BarcodeFormat.DATA_MATRIX);
        List<byte[]> byteSegments = decoderResult.byteSegments;
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    /**
     * Fields are final and decode writes only locals, so nothing in this class needs clearing.
     */
    @Override
    public void reset() {

    }

}
