/*
 * Receives raw bytes read from a device, with the sender's address and a UUID string.
 */
package com.caldatro.haylou.service.control;

public interface DataReceiveListener {
    void dataReceive(String address, String uuid, byte[] data);
}
