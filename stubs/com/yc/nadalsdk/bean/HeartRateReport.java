// Stand-in for the nadal watch SDK's real-time heart rate report (com.yc.nadalsdk.bean.HeartRateReport),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class HeartRateReport {

    public static class HeartRate {
        private int rate;
        private int timestamp;

        public HeartRate(int rate, int timestamp) {
            this.rate = rate;
            this.timestamp = timestamp;
        }

        public int getRate() { return rate; }

        public void setRate(int rate) { this.rate = rate; }

        public int getTimestamp() { return timestamp; }

        public void setTimestamp(int timestamp) { this.timestamp = timestamp; }
    }
}
