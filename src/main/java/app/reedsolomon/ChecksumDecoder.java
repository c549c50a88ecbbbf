/*
 * Applies Reed-Solomon error correction over GF(64) to a slice of codewords, either whole or as
 * one of two interleaved halves, and writes the corrected data codewords back in place.
 */
package app.reedsolomon;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class ChecksumDecoder {
    public final ReedSolomonDecoder decoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);

    // mode 0 corrects all codewords, mode 1 and 2 only every second one (interleaved halves)
    public final void decode(byte[] codewords, int start, int dataCount, int ecCount, int mode) throws ChecksumException {
        int divisor;
        if (mode == 0) {
            divisor = 1;
        } else {
            divisor = 2;
        }
        int[] words = new int[(dataCount + ecCount)/ divisor];
        int j = 0;
        for(int i = 0; i < dataCount + ecCount; i++) {
            // Mode 1 takes even positions and mode 2 odd ones; with 10 data and 10 check
            // codewords, mode 2 packs positions 1, 3 … 19 into 10 words and corrects with 5 check
            // symbols.
            if(mode == 0 || i % 2 == mode - 1) {
                words[ i / divisor] = (codewords[i+start] & 0xFF );
            }
        }
        try {
            this.decoder.decode(words, ecCount/ divisor);
        }
        catch(ReedSolomonException e) {
            // Uncorrectable input surfaces as the library's ChecksumException, and codewords stay
            // unchanged because the write-back has not run yet.
            throw ChecksumException.getChecksumInstance();
        }

        // Only positions below dataCount are copied back, so check codewords stay as received.
        for( j = 0; j < dataCount; j++) {
            if(mode == 0 || j % 2 == mode - 1) {
                codewords[start+j] = (byte) words[j / divisor];
            }
        }
    }
}
