/*
 * Holds a beach forecast: a beach id, a date and a list of per-hour entries. Each HourFeatureInfo
 * carries its own tide height and type and links three nested records: the next tide event, the
 * nearest high and low tides with their times, and a weather condition. All classes are mutable
 * beans whose setters store values as given, so any field may stay null or zero until set. The
 * nested classes are static and hold no reference back to the outer object. Their toString methods
 * chain, so printing the outer bean prints every hour with all of its nested records.
 */
package com.caltenex.ble.conn.bean;

import java.util.Date;
import java.util.List;

public class CRPBeachFeatureInfo {

    /**
     * 低潮
     */
    public static final int TIDE_TYPE_LOW = 0;
    /**
     * 高潮
     */
    public static final int TIDE_TYPE_HIGH = 1;

    /**
     * The no-argument constructor leaves this null, and it stays null until setDate or the
     * three-argument constructor fills it.
     */
    private Date date;

    //海滩id
    private int beachId;

    //每小时信息
    private List<HourFeatureInfo> list;

    /**
     * Leaves date and list null and beachId at 0; callers fill them through the setters before
     * reading.
     */
    public CRPBeachFeatureInfo() {
    }

    /**
     * The list is stored by reference, not copied, so later edits the caller makes to it show
     * through getList.
     */
    public CRPBeachFeatureInfo(int beachId, Date date, List<HourFeatureInfo> list) {
        this.beachId = beachId;
        this.date = date;
        this.list = list;
    }

    public int getBeachId() {
        return beachId;
    }

    public Date getDate() {
        return date;
    }

    public List<HourFeatureInfo> getList() {
        return list;
    }

    public void setBeachId(int beachId) {
        this.beachId = beachId;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setList(List<HourFeatureInfo> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CRPBeachFeatureInfo{");
        // Only date and list are printed; beachId does not appear in the output.
        sb.append("date=").append(date);
        // List.toString calls each HourFeatureInfo.toString in order, so one call here prints the
        // whole nested tree.
        sb.append(", list=").append(list);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Three float readings, each 0 until its setter runs; toString prints them in field order.
     */
    public static class WeatherCondition {

        // 水温
        private float waterTempC;

        //大风速度
        private float gustKmh;

        //平均风速
        private float windSpeedKmh;

        public float getGustKmh() {
            return gustKmh;
        }

        public float getWaterTempC() {
            return waterTempC;
        }

        public float getWindSpeedKmh() {
            return windSpeedKmh;
        }

        public void setGustKmh(float gustKmh) {
            this.gustKmh = gustKmh;
        }

        public void setWaterTempC(float waterTempC) {
            this.waterTempC = waterTempC;
        }

        public void setWindSpeedKmh(float windSpeedKmh) {
            this.windSpeedKmh = windSpeedKmh;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("WeatherCondition{");
            sb.append("waterTempC=").append(waterTempC);
            sb.append(", gustKmh=").append(gustKmh);
            sb.append(", windSpeedKmh=").append(windSpeedKmh);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Nearest high and low tide values with their times; both Date fields stay null until set, and
     * toString then prints them as the text null.
     */
    public static class NextTides {

        // 最近高潮
        private float closerHighTide;

        // 最近低潮
        private float closerLowTide;

        // 最近高潮时间
        private Date closerHighTideDate;

        // 最近低潮时间
        private Date closerLowTideDate;

        public float getCloserHighTide() {
            return closerHighTide;
        }

        public Date getCloserHighTideDate() {
            return closerHighTideDate;
        }

        public float getCloserLowTide() {
            return closerLowTide;
        }

        public Date getCloserLowTideDate() {
            return closerLowTideDate;
        }

        public void setCloserHighTide(float closerHighTide) {
            this.closerHighTide = closerHighTide;
        }

        public void setCloserHighTideDate(Date closerHighTideDate) {
            this.closerHighTideDate = closerHighTideDate;
        }

        public void setCloserLowTide(float closerLowTide) {
            this.closerLowTide = closerLowTide;
        }

        public void setCloserLowTideDate(Date closerLowTideDate) {
            this.closerLowTideDate = closerLowTideDate;
        }

        @Override
        public String toString() {
            return "NextTides{" +
                    "closerHighTide=" + closerHighTide +
                    ", closerLowTide=" + closerLowTide +
                    ", closerHighTideDate=" + closerHighTideDate +
                    ", closerLowTideDate=" + closerLowTideDate +
                    '}';
        }
    }

    /**
     * Describes one upcoming tide; tideType is meant to hold TIDE_TYPE_LOW (0) or TIDE_TYPE_HIGH
     * (1), but its setter accepts any int.
     */
    public static class NextTideEvent {

        // 下次潮汐时间
        private Date date;

        // 下次潮汐高度
        private float tideHtMt;

        // 下次潮汐类型  0：低潮     1：高潮
        private int tideType;

        public Date getDate() {
            return date;
        }

        public float getTideHtMt() {
            return tideHtMt;
        }

        public int getTideType() {
            return tideType;
        }

        public void setDate(Date date) {
            this.date = date;
        }

        public void setTideHtMt(float tideHtMt) {
            this.tideHtMt = tideHtMt;
        }

        public void setTideType(int tideType) {
            this.tideType = tideType;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("NextTideEvent{");
            sb.append("date=").append(date);
            sb.append(", tideHtMt=").append(tideHtMt);
            sb.append(", tideType=").append(tideType);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * One hourly entry; its three nested references start null and are set independently, so a
     * reader must check each before use.
     */
    public static class HourFeatureInfo {

        //日期时间
        private Date date;

        //潮汐高度
        private float tideHtMt;

        //潮汐类型  0：低潮    1：高潮
        private int tideType;

        //下一个潮汐
        private NextTideEvent nextTideEvent;

        //最近的潮汐状态
        private NextTides nextTides;

        //天气预测数据
        private WeatherCondition weatherCondition;

        public Date getDate() {
            return date;
        }

        public NextTideEvent getNextTideEvent() {
            return nextTideEvent;
        }

        public NextTides getNextTides() {
            return nextTides;
        }

        public float getTideHtMt() {
            return tideHtMt;
        }

        public int getTideType() {
            return tideType;
        }

        public WeatherCondition getWeatherCondition() {
            return weatherCondition;
        }

        public void setDate(Date date) {
            this.date = date;
        }

        public void setNextTideEvent(NextTideEvent nextTideEvent) {
            this.nextTideEvent = nextTideEvent;
        }

        public void setNextTides(NextTides nextTides) {
            this.nextTides = nextTides;
        }

        public void setTideHtMt(float tideHtMt) {
            this.tideHtMt = tideHtMt;
        }

        /**
         * Same 0/1 coding as NextTideEvent; nothing here compares the value with the TIDE_TYPE
         * constants.
         */
        public void setTideType(int tideType) {
            this.tideType = tideType;
        }

        public void setWeatherCondition(WeatherCondition weatherCondition) {
            this.weatherCondition = weatherCondition;
        }

        @Override
        public String toString() {
            // A nested object that is still null is appended as the text null instead of throwing,
            // so logging a partly filled entry is possible.
            final StringBuilder sb = new StringBuilder("HourFeatureInfo{");
            sb.append("date=").append(date);
            sb.append(", tideHtMt=").append(tideHtMt);
            sb.append(", tideType=").append(tideType);
            sb.append(", nextTideEvent=").append(nextTideEvent);
            sb.append(", nextTides=").append(nextTides);
            sb.append(", weatherCondition=").append(weatherCondition);
            sb.append('}');
            return sb.toString();
        }
    }
}
