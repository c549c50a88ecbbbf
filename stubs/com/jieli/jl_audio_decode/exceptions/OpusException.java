/* Stand-in for the Jieli audio decode SDK (com.jieli.jl_audio_decode, not served): a decoder that
 * cannot be set up. */
package com.jieli.jl_audio_decode.exceptions;

public class OpusException extends Exception {
    public OpusException(String message) {
        super(message);
    }
}
