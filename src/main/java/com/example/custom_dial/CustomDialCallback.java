package com.example.custom_dial;

/**
 * Receives the path of a dial bin file once it has been written.
 */
public interface CustomDialCallback {
    void dialPath(String path);
}
