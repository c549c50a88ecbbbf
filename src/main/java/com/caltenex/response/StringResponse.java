/*
 * Turns a response body into a String through the inherited getRetString, returning null if it
 * throws.
 */
package com.caltenex.response;

import com.caltenex.http.RawResponse;

public abstract class StringResponse extends ApiClient {

	@Override
	public String onParseResponse(RawResponse resp) {
		try {
			return getRetString(resp.originStream);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
}
