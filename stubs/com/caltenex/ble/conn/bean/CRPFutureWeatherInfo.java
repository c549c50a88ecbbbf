// Stand-in for the CRP watch SDK's weather forecast (com.caltenex.ble.conn.bean.CRPFutureWeatherInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

import java.util.List;

public class CRPFutureWeatherInfo {
    private List<FutureBean> future;

    public List<FutureBean> getFuture() { return future; }

    public void setFuture(List<FutureBean> future) { this.future = future; }

    /** One day of the forecast. */
    public static class FutureBean {
        private int weatherId;
        private int lowTemperature;
        private int highTemperature;

        public int getWeatherId() { return weatherId; }

        public void setWeatherId(int weatherId) { this.weatherId = weatherId; }

        public int getLowTemperature() { return lowTemperature; }

        public void setLowTemperature(int lowTemperature) { this.lowTemperature = lowTemperature; }

        public int getHighTemperature() { return highTemperature; }

        public void setHighTemperature(int highTemperature) { this.highTemperature = highTemperature; }
    }
}
