package com.caldatro.mbedtls;

public class MbedtlsJni {
    static {
        System.loadLibrary("mbedtls");
    }

    public native byte[] mbedtlsAes256Encrypt(byte[] data, byte[] key, int length);
}
