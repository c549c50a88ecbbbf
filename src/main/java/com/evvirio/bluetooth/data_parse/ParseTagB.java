/*
 * Holds only a fixed tag string "b" and an empty constructor.
 */
package com.evvirio.bluetooth.data_parse;

public final class ParseTagB {

    public final String tag = "b";

    public ParseTagB(){
    }
}
