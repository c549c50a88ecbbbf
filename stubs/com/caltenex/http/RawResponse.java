// Stand-in for the CRP watch SDK's raw HTTP response (com.caltenex.http.RawResponse), not served by the registry; written from its callers.
package com.caltenex.http;

import java.io.InputStream;

/** A response body as a stream, and its length in bytes. */
public class RawResponse {
    public InputStream originStream;
    public long originDataLength;
}
