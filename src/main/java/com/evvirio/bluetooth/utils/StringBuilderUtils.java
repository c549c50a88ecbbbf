package com.evvirio.bluetooth.utils;

import androidx.camera.core.processing.util.b_2;

public abstract class StringBuilderUtils {
    public static String appendAll(StringBuilder sb,String first,String second,String third,String fourth){
        // Passes the builder and four strings through unchanged and returns b_2.c's result.
        return b_2.c(sb,first,second,third,fourth);
    }
}
