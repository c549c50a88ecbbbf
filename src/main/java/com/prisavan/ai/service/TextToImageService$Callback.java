/*
 * Receives a text-to-image result: an error code and message, or the resulting Image.
 */
package com.prisavan.ai.service;

import com.prisavan.ai.model.Image;

public interface TextToImageService$Callback {
    void onFailed(int errCode, String errMsg);

    void onSuccess(Image image);
}
