/*
 * Maps drink kinds to the numbers used in DrinkWaterRecord's encoding: 0 to 15 in declaration
 * order, then Unknown at 255.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum DrinkWaterType {
    Water(0), Coffee(1), Milk(2), Tea(3), Juice(4), CoconutWater(5), CarbonatedDrink(6), Buttermilk(7),
    Lassi(8), ProteinShake(9), LemonWater(10), Milkshake(11), Electrolyte(12), Other(13), Cocktail(14), Beer(15), Unknown(255);

    private final int value;

    /**
     * Linear search over values(); any unmatched number, e.g. 16, returns Unknown rather than null
     * or an exception.
     */
    public static DrinkWaterType valueOf(int elem) {
        DrinkWaterType[] types = values();
        for (DrinkWaterType type : types) {
            if (type.value == elem) {
                return type;
            }
        }
        return Unknown;
    }

    DrinkWaterType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
