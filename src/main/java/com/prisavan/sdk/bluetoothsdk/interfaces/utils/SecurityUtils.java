package com.prisavan.sdk.bluetoothsdk.interfaces.utils;

import java.security.MessageDigest;

public class SecurityUtils {

    public static String md5(String s){
        return md5(s.getBytes());
    }


    /**
     * 加密后字母只有小写没有大写和特殊字符 a-f0-9
     *
     * @param s
     * @return
     */
    public static String md5(byte[] s) {
        try {
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(s);
            byte messageDigest[] = digest.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                int b = messageDigest[i] & 0xFF;
                if (b < 0x10)
                    hexString.append("0");
                hexString.append(Integer.toHexString(b));
            }
            return hexString.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String md5_16(String s){
        String md5 = md5(s.getBytes());
        if(md5 != null && md5.length() > 24){
            return md5.substring(8,24);
        }
        return null;
    }
}
