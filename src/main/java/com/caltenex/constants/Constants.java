/*
 * Declares one shared byte constant, VALUE, implicitly public static final.
 */
package com.caltenex.constants;

public interface Constants {
    byte VALUE = 0x10;
}
