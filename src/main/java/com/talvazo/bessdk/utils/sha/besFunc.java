/*
 * Derives a 16-byte key by taking every second byte of an input array, and combines two byte
 * arrays position by position, padding the shorter with zeros. Each position's bytes are merged by
 * one of six operations, chosen by the index modulo 6. The key lives in an instance field, so func
 * overwrites and returns the same array object on every call.
 */
package com.talvazo.bessdk.utils.sha;

public class besFunc {
    private byte[] key = new byte[16];

    private byte generate_random_algorithm(int type, byte a, byte b){
        byte result = 0;
        // A negative type gives a negative remainder and falls to default, which returns 0; func1
        // only passes indices from zero up.
        switch(type%6){
            case 0:
                result = (byte) (a+b);
                break;
            case 1:
                result = (byte) (a*b);
                break;
            case 2:
                result = (byte) (a&b);
                break;
            case 3:
                result = (byte) (a|b);
                break;
            case 4:
                result = (byte) (a^b);
                break;
            case 5:
                result = (byte) (a*a+b*b);
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * func0: 取masIn偶数位置的16个字节作为key
     */
    public byte[] func(byte[] masIn) {
        // masIn needs at least 31 bytes, because the last read is index 30; a shorter array
        // throws.
        for (int i = 0; i < 16; i++) {
            key[i] = masIn[i * 2];
        }
        return key;
    }

    /**
     * func1: 根据任意一组byte数组产生乱数算法的结果，较短的数组补0到相同长度
     */
    public byte[] func1(byte[] arrIn, byte[] arrOut) {
        byte[] newArrIn = arrIn;
        byte[] newArrOut = arrOut;
        // Example: lengths 3 and 5 copy arrIn into a new 5-byte array whose last two bytes stay 0.
        if (arrIn.length > arrOut.length) {
            newArrOut = new byte[arrIn.length];
            System.arraycopy(arrOut, 0, newArrOut, 0, arrOut.length);
        } else if (arrIn.length < arrOut.length) {
            newArrIn = new byte[arrOut.length];
            System.arraycopy(arrIn, 0, newArrIn, 0, arrIn.length);
        }
        byte[] tmpOut = new byte[newArrIn.length];
        for (int i = 0; i < newArrIn.length; i++) {
            // Example: at i = 7, 7 % 6 = 1 picks the product.
            tmpOut[i] = generate_random_algorithm(i, newArrIn[i], newArrOut[i]);
        }
        return tmpOut;
    }
}
