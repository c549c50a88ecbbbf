/*
 * Fixed Integer-to-Integer lookup table filled once in its constructor: keys 1 to 4 map to 0 to 3,
 * keys 5 to 13, 32, 33 and 240 all map to 4, and key 14 maps to 13.
 */
package com.caldatro.haylou.bluetooth.earbud;

import java.util.HashMap;

class EarbudLeControl$1 extends HashMap<Integer, Integer> {
    /**
     * Any key not put here returns null from get, so a caller that unboxes the result to int would
     * throw a NullPointerException.
     */
    public EarbudLeControl$1() {
        this.put(1, 0);
        this.put(2, Integer.valueOf(1));
        this.put(4, Integer.valueOf(3));
        this.put(3, Integer.valueOf(2));
        this.put(5, Integer.valueOf(4));
        this.put(6, Integer.valueOf(4));
        this.put(7, Integer.valueOf(4));
        this.put(8, Integer.valueOf(4));
        this.put(9, Integer.valueOf(4));
        this.put(10, Integer.valueOf(4));
        this.put(11, Integer.valueOf(4));
        this.put(12, Integer.valueOf(4));
        this.put(13, Integer.valueOf(4));
        this.put(14, Integer.valueOf(13));
        this.put(32, Integer.valueOf(4));
        this.put(33, Integer.valueOf(4));
        this.put(240, Integer.valueOf(4));
    }
}
