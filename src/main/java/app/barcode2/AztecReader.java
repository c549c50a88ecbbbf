/*
 * Decodes an Aztec code from a binarized image with the library's Aztec decoder. Detection is
 * tried first with detect(false) and, only if that yields no decoded result, with detect(true).
 * Both tries use one Detector built over the image's black matrix. Whichever try succeeds supplies
 * both the points and the decoded data. The points then go to an optional callback from the hints,
 * and the decoded text, raw bytes, byte segments and error-correction level are packed into a
 * Result.
 */
package app.barcode2;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.aztec.decoder.Decoder;

import java.util.List;
import java.util.Map;

import barcode.BinaryBitmap;
import barcode.Reader;
import barcode.Result;
import app.barcode.ResultPoint;
import barcode.ResultPointCallback;

import common.DecoderResult;

import detector.Detector;

public final class AztecReader implements Reader {
   @Override
   public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
      Detector detector = new Detector(image.getBlackMatrix());
      int i = 0;
      DecoderResult decoderResult = null;
      ResultPoint[] points = null;
      FormatException formatException;
      NotFoundException notFoundException;
      try {
         AztecDetectorResult detectorResult = detector.detect(false);
         // Set before decoding, so a failure in decode still leaves these points, but they are
         // replaced below when the second try runs.
         points = (ResultPoint[]) detectorResult.c;
         decoderResult = new Decoder().decode(detectorResult);
         formatException = null;
         notFoundException = null;
      } catch (NotFoundException e) {
         notFoundException = e;
         formatException = null;
      } catch (FormatException e) {
         formatException = e;
         notFoundException = null;
      }

      // Second attempt with detect(true) when the first pass gave no result
      if (decoderResult == null) {
         try {
            AztecDetectorResult detectorResult = detector.detect(true);
            // The second try replaces the points, so the returned points come from the same try
            // that produced decoderResult.
            points = (ResultPoint[]) detectorResult.c;
            decoderResult = new Decoder().decode(detectorResult);
         } catch (NotFoundException | FormatException e) {
            // The first pass's failure is reported ahead of the second one
            if (notFoundException != null) {
               throw notFoundException;
            }

            if (formatException != null) {
               throw formatException;
            }

            throw e;
         }
      }

      if (hints != null) {
         ResultPointCallback callback = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
         if (callback != null) {
            // Reached only once decoderResult is non-null; points was set by the same try.
            int length = points.length;
            for (; i < length; i++) {
               callback.foundPossibleResultPoint(points[i]);
            }
         }
      }

      String text = decoderResult.text;
      byte[] rawBytes = decoderResult.rawBytes;
      System.currentTimeMillis();
      BarcodeFormat format = BarcodeFormat.AZTEC;
      Result result = new Result(text, rawBytes, points, format, 0);
      List byteSegments = decoderResult.byteSegments;
      // Metadata is added only for values the decoder filled in; a null field leaves the Result
      // without that key.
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
    * Each decode builds its own Detector and keeps nothing between calls, so there is nothing to
    * reset.
    */
   @Override
   public final void reset() {
   }
}
