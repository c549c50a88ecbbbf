/*
 * Appends four strings in order to the caller's builder and returns its entire contents, earlier
 * text included.
 */
package com.evvirio.bluetooth.utils;

public abstract class StringBuilderUtils {
    public static String appendAll(StringBuilder sb,String first,String second,String third,String fourth){
        return sb.append(first).append(second).append(third).append(fourth).toString();
    }
}
