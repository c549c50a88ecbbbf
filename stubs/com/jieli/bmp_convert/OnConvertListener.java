// Stand-in for the Jieli image converter's listener (com.jieli.bmp_convert, not served): start, then the end with the output path.
package com.jieli.bmp_convert;

public interface OnConvertListener {
    void onStart(String source);

    void onStop(boolean success, String outFilePath);

    default void onStop(ConvertResult result, String message) {
    }
}
