// Stand-in for the CRP watch SDK's weather listener (com.caltenex.ble.conn.listener.CRPWeatherChangeListener), not served by the registry; written from its callers.
package com.caltenex.ble.conn.listener;

public interface CRPWeatherChangeListener {
    void onTempUnitChange(int unit);

    /** The watch asks for the weather. */
    void onUpdateWeather();
}
