/*
 * Loads two native libraries on first use of the class and exposes a single static native command
 * entry point.
 */
package com.talvazo.d3dsdk;

public class ImageMagic {

    static {
        System.loadLibrary("ImageMagic");
        System.loadLibrary("quantcmd");
    }

    public static native void MagickImageCommande(String command1, String command2);

    public ImageMagic() throws Exception {
        super();
    }


}
