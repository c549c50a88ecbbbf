/*
 * Sends current weather and an optional multi-day forecast to the device in a frame with command
 * byte 0x78. sendBytes turns the city name and today's readings into tagged value units in a fixed
 * order. It then appends one unit per forecast day and adds the frame header and length. today
 * must be set, while forecast may be null or empty.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Weather;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

public class SetWeather extends SetTask {
    private String city;
    private Weather today;
    private List<Weather> forecast;

    public SetWeather(BoolCallback boolCallback, String city, Weather today, List<Weather> forecast) {
        super(boolCallback);
        this.city = city;
        this.today = today;
        this.forecast = forecast;
    }

    @Override
    public byte[] sendBytes() {
        // Tags for today's readings are not in ascending order. They are added exactly as listed
        // below, so changing the order changes the bytes sent.
        ValueUnit cityValueUnit = new ValueUnit(2, this.city);
        ValueUnit weatherTypeValueUnit = new ValueUnit(3, 1, this.today.getType());
        ValueUnit currentTemperatureValueUnit = new ValueUnit(4, 1, this.today.getCurrentTemperature());
        ValueUnit minimumTemperatureValueUnit = new ValueUnit(8, 1, this.today.getMinimumTemperature());
        ValueUnit maximumTemperatureValueUnit = new ValueUnit(9, 1, this.today.getMaximumTemperature());
        ValueUnit humidityValueUnit = new ValueUnit(5, 1, this.today.getHumidity());
        ValueUnit sendibleTemperatureValueUnit = new ValueUnit(10, 1, this.today.getSendibleTemperature());
        ValueUnit ultravioletIndexValueUnit = new ValueUnit(11, 1, this.today.getUltravioletIndex());
        // Visibility and pressure get four bytes each; the other readings for today get one byte
        // each.
        ValueUnit visibilityValueUnit = new ValueUnit(17, 4, this.today.getVisibility());
        ValueUnit pressureValueUnit = new ValueUnit(12, 4, this.today.getPressure());
        ValueUnit windScaleValueUnit = new ValueUnit(31, 1, (int) this.today.getWindScale());
        List<ValueUnit> valueUnits = new ArrayList<>();
        valueUnits.add(cityValueUnit);
        valueUnits.add(weatherTypeValueUnit);
        valueUnits.add(currentTemperatureValueUnit);
        valueUnits.add(minimumTemperatureValueUnit);
        valueUnits.add(maximumTemperatureValueUnit);
        valueUnits.add(humidityValueUnit);
        valueUnits.add(sendibleTemperatureValueUnit);
        valueUnits.add(ultravioletIndexValueUnit);
        valueUnits.add(visibilityValueUnit);
        valueUnits.add(pressureValueUnit);
        valueUnits.add(windScaleValueUnit);
        // A null or empty forecast adds no units, and the frame then carries only the city and
        // today's readings.
        if (this.forecast != null && !this.forecast.isEmpty()) {
            for (int i = 0; i<this.forecast.size(); i++) {
                Weather weather = this.forecast.get(i);
                byte[] typeBytes = BytesUtils.intToBytes(weather.getType(), 2);
                // Each forecast day is a 5-byte tag-29 unit: a day index starting at 1, the type
                // in two bytes, then the minimum and maximum temperature. For example, forecast
                // entry 0 becomes day index 1.
                byte[] data = new byte[]{(byte) (i+1), typeBytes[0], typeBytes[1]
                            , (byte) weather.getMinimumTemperature(), (byte) weather.getMaximumTemperature()};
                ValueUnit itemValueUnit = new ValueUnit(29, data.length, data);
                valueUnits.add(itemValueUnit);
            }
        }
        byte[] data = ValueUnit.dataFrom(valueUnits);
        int length = data.length;
        // Here the length covers only the unit data, because no extra byte sits between the header
        // and that data.
        byte[] countBytes = BytesUtils.intToBytes(length, 2);
        byte[] bytes = new byte[1 + 1 + 1 + 2 + data.length + 1];
        byte[] indexBytes = new byte[]{0x6F, 0x78, 0x71, countBytes[0], countBytes[1]};
        System.arraycopy(indexBytes, 0, bytes, 0, indexBytes.length);
        bytes[bytes.length - 1] = (byte) 0x8F;
        System.arraycopy(data, 0, bytes, indexBytes.length, data.length);
        return bytes;
    }
}
