/*
 * Speech recognition result made of a header and a payload, both Serializable. getResultText gives
 * direct access to the payload's text.
 */
package com.prisavan.ai.handler.model;

import java.io.Serializable;

public class AliyunAsrResult implements Serializable {

    private AliyunAsrResultHeader header;
    private AliyunAsrResultPayload payload;

    public AliyunAsrResultHeader getHeader() {
        return header;
    }

    public AliyunAsrResultPayload getPayload() {
        return payload;
    }

    /**
     * Returns "" when there is no payload. A payload whose result is null still returns null.
     */
    public String getResultText() {
        return payload == null ? "" : payload.getResult();
    }

    public void setHeader(AliyunAsrResultHeader header) {
        this.header = header;
    }

    public void setPayload(AliyunAsrResultPayload payload) {
        this.payload = payload;
    }
}
