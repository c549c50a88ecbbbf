/*
 * Holds a single public protocol type code byte.
 */
package com.caltenex.parser;

public class ProtocolConstants {
    public static final byte TYPE_CODE = 0x09;
}
