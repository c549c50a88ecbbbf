/*
 * Contract for encoding text as a barcode bit matrix of the given format and requested width and
 * height. Optional ZXing hints tune the encoding, and failures are thrown as WriterException.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import app.matrix.BitMatrix;

import java.util.Map;

public interface BarcodeWriter {
    BitMatrix encode(String contents,
                     BarcodeFormat format,
                     int width,
                     int height,
                     Map<EncodeHintType,?> hints)
            throws WriterException;
}
