/*
 * Holds only a fixed tag string "d" and an empty constructor.
 */
package com.evvirio.bluetooth.data_parse;

public final class ParseTagD {
    public final String tag = "d";

    public ParseTagD(){
    }
}
