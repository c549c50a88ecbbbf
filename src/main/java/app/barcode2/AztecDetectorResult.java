/*
 * Holds the outcome of Aztec detection: the bit matrix and points go to the superclass, and the
 * compact flag, data block count and layer count are kept here.
 */
package app.barcode2;

import com.google.zxing.pdf417.decoder.f;

import app.barcode.ResultPoint;

import common.BitMatrix;

public final class AztecDetectorResult extends f {
   public final boolean compact;
   public final int dataBlocks;
   public final int layers;

   public AztecDetectorResult(BitMatrix bits, ResultPoint[] points, boolean compact, int dataBlocks, int layers) {
      super(2, bits, points);
      this.compact = compact;
      this.dataBlocks = dataBlocks;
      this.layers = layers;
   }
}
