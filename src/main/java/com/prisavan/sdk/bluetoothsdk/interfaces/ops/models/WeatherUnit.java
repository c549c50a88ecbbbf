/*
 * Maps the temperature unit to codes 0 (Celsius) and 1 (Fahrenheit).
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum WeatherUnit {
    Centigrade(0),
    Fahrenheit(1);

    /**
     * Only 0 gives Centigrade; any other code, such as 2, returns Fahrenheit.
     */
    public static WeatherUnit valueOf(int value) {
        switch (value) {
            case 0:
                return Centigrade;
            default:
                return Fahrenheit;
        }
    }

    private int value;

    private WeatherUnit(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
