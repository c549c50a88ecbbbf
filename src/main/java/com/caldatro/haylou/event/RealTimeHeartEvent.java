/*
 * Immutable event with a current heart value and a maximum and minimum, fixed at construction and
 * read through getters.
 */
package com.caldatro.haylou.event;

public class RealTimeHeartEvent {
    private final int heartValue;
    private final int maxHeart;
    private final int minHeart;

    /**
     * All three parameters are int, so swapped arguments compile silently; the order is value,
     * max, min.
     */
    public RealTimeHeartEvent(int heartValue, int maxHeart, int minHeart) {
        this.heartValue = heartValue;
        this.maxHeart = maxHeart;
        this.minHeart = minHeart;
    }

    public int getHeartValue() {
        return heartValue;
    }

    public int getMaxHeart() {
        return maxHeart;
    }

    public int getMinHeart() {
        return minHeart;
    }
}
