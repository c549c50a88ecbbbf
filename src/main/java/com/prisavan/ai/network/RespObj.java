/*
 * Serializable generic holder whose final toString always returns a fixed string.
 */
package com.prisavan.ai.network;

import java.io.Serializable;

public class RespObj<T> implements Serializable {

    @Override
    public final String toString() {
        return "RespObj{code=0, msg='null'}";
    }
}
