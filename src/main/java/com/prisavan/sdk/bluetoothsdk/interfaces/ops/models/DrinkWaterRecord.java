/*
 * Models one drink entry (id, drink type, amount) and converts lists of them to and from a nested
 * ValueUnit byte format. Each record becomes one outer unit whose tag is the record id. Its data
 * holds two inner units: tag 0 with the one-byte type value and tag 1 with the four-byte amount.
 * toValueUnitBytes writes that layout and recordsFrom reads it back through the ValueUnit
 * constructor, so the two must change together.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DrinkWaterRecord {
    private int id;
    private DrinkWaterType drinkType = DrinkWaterType.Water;
    private int amount;

    public DrinkWaterRecord() {
    }

    public DrinkWaterRecord(int id, DrinkWaterType drinkType, int amount) {
        this.id = id;
        this.drinkType = drinkType;
        this.amount = amount;
    }

    /**
     * A null unit leaves the defaults: id 0, Water and amount 0. Inner tags other than 0 and 1 are
     * skipped, and an empty data array for either tag keeps that field's default.
     */
    public DrinkWaterRecord(ValueUnit valueUnit) {
        if (valueUnit != null) {
            this.id = valueUnit.getType();
            List<ValueUnit> valueUnits = ValueUnit.valueUnitsWith(valueUnit.getData());
            for (ValueUnit unit : valueUnits) {
                switch (unit.getType()) {
                    case 0:
                        if (unit.getData() != null && unit.getData().length > 0) {
                            // & 0xff reads the byte unsigned, so 0xFF gives 255 and maps to
                            // Unknown instead of -1; any number without a matching constant also
                            // becomes Unknown.
                            this.drinkType = DrinkWaterType.valueOf(unit.getData()[0] & 0xff);
                        }
                        break;
                    case 1:
                        if (unit.getData() != null && unit.getData().length > 0) {
                            this.amount = BytesUtils.bytesToInt(unit.getData());
                        }
                        break;
                }
            }
        }
    }

    public int getAmount() {
        return amount;
    }

    public DrinkWaterType getDrinkType() {
        return drinkType;
    }

    public int getId() {
        return id;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDrinkType(DrinkWaterType drinkType) {
        this.drinkType = drinkType;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "DrinkWaterRecord{" +
                "id=" + id +
                ", drinkType=" + drinkType +
                ", amount=" + amount +
                '}';
    }

    /**
     * Produces the same bytes as the list overload given a one-element list. A null record gives
     * an empty array, but a null drink type throws when getValue is called.
     */
    public static byte[] toValueUnitBytes(DrinkWaterRecord drinkWaterRecord) {
        if (drinkWaterRecord == null) {
            return new byte[0];
        }
        List<ValueUnit> valueUnits = new ArrayList<>();
        valueUnits.add(new ValueUnit(0, 1, drinkWaterRecord.getDrinkType().getValue()));
        valueUnits.add(new ValueUnit(1, 4, drinkWaterRecord.getAmount()));
        byte[] subUnitsBytes = ValueUnit.dataFrom(valueUnits);
        if (subUnitsBytes == null) {
            subUnitsBytes = new byte[0];
        }
        // The record id becomes the outer tag, which is how the reading constructor recovers it.
        ValueUnit unit = new ValueUnit(drinkWaterRecord.getId(), subUnitsBytes);
        byte[] result = ValueUnit.dataFrom(Collections.singletonList(unit));
        if (result == null) {
            result = new byte[0];
        }
        return result;
    }

    public static byte[] toValueUnitBytes(List<DrinkWaterRecord> drinkWaterRecords) {
        // Null and empty lists both give an empty array. Null entries inside the list are not
        // skipped and throw on getDrinkType.
        if (drinkWaterRecords == null || drinkWaterRecords.isEmpty()) {
            return new byte[0];
        }

        List<ValueUnit> units = new ArrayList<>();
        for (DrinkWaterRecord record : drinkWaterRecords) {
            List<ValueUnit> subUnits = new ArrayList<>();
            subUnits.add(new ValueUnit(0, 1, record.getDrinkType().getValue()));
            subUnits.add(new ValueUnit(1, 4, record.getAmount()));
            byte[] data = ValueUnit.dataFrom(subUnits);
            if (data == null) {
                data = new byte[0];
            }
            ValueUnit subUnit = new ValueUnit(record.getId(), data);
            units.add(subUnit);
        }
        byte[] result = ValueUnit.dataFrom(units);
        if (result == null) {
            result = new byte[0];
        }
        return result;
    }

    /**
     * Returns an empty list, never null, for null or empty input; it creates one record per
     * top-level unit, in input order.
     */
    public static List<DrinkWaterRecord> recordsFrom(byte[] bytes) {
        List<DrinkWaterRecord> result = new ArrayList<>();
        if (bytes == null || bytes.length == 0) {
            return result;
        }
        List<ValueUnit> valueUnits = ValueUnit.valueUnitsWith(bytes);
        for (ValueUnit valueUnit : valueUnits) {
            DrinkWaterRecord record = new DrinkWaterRecord(valueUnit);
            result.add(record);
        }
        return result;
    }
}
