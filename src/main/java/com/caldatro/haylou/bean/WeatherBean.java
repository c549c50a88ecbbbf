/*
 * Holds a result whose data carries the current city, its English name and an array of daily
 * weather entries. Each entry has week, date, current, low and high temperature, descriptions,
 * humidity, air quality values, PM2.5 and UV index. The types are plain holders with no validation
 * or conversion, so every value stays exactly as stored, and int fields read as 0 until set.
 */
package com.caldatro.haylou.bean;

import com.caldatro.haylou.base.BaseResult;

public class WeatherBean extends BaseResult {

    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    /**
     * An inner, non-static class, so a Data created with new needs an enclosing WeatherBean
     * instance; wea7day and both city strings stay null until set, and the array's length is
     * whatever was stored, with nothing enforcing seven entries.
     */
    public class Data {
        //天气信息
        WeatherInfo[] wea7day;
        //当前城市
        String city;
        //当前城市英文名
        String cityEn;

        public String getCity() {
            return city;
        }

        public String getCityEn() {
            return cityEn;
        }

        /**
         * Returns the stored array itself, so writing into it changes this Data.
         */
        public WeatherInfo[] getWea7day() {
            return wea7day;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityEn(String cityEn) {
            this.cityEn = cityEn;
        }

        public void setWea7day(WeatherInfo[] wea7day) {
            this.wea7day = wea7day;
        }

    }

    /**
     * Also inner and non-static, so each WeatherInfo is tied to a WeatherBean; the numeric
     * readings are plain ints with no range check here.
     */
    public class WeatherInfo {
        //星期
        private int week;
        //日期
        private String date;
        //当前温度
        private int currTem;
        //最低温
        private int lowtem;
        //最高温
        private int highTem;
        //天气描述
        private String weaDesc;
        //天气
        private String wea;
        //湿度
        private int humidity;
        //空气质量
        private int air;
        //空气质量描述
        private String airDesc;
        //空气质量等级
        private String airLevel;
        //PM2.5数值
        private int pm25;
        //紫外线等级
        private int uvIndex;

        public int getAir() {
            return air;
        }

        public String getAirDesc() {
            return airDesc;
        }

        public String getAirLevel() {
            return airLevel;
        }

        public int getCurrTem() {
            return currTem;
        }

        public String getDate() {
            return date;
        }

        public int getHighTem() {
            return highTem;
        }

        public int getHumidity() {
            return humidity;
        }

        /**
         * Spelled with a lower-case t, unlike getHighTem, so code that maps properties by name
         * must use lowtem exactly.
         */
        public int getLowtem() {
            return lowtem;
        }

        public int getPm25() {
            return pm25;
        }

        public int getUvIndex() {
            return uvIndex;
        }

        public String getWea() {
            return wea;
        }

        public String getWeaDesc() {
            return weaDesc;
        }

        public int getWeek() {
            return week;
        }

        public void setAir(int air) {
            this.air = air;
        }

        public void setAirDesc(String airDesc) {
            this.airDesc = airDesc;
        }

        public void setAirLevel(String airLevel) {
            this.airLevel = airLevel;
        }

        public void setCurrTem(int currTem) {
            this.currTem = currTem;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setHighTem(int highTem) {
            this.highTem = highTem;
        }

        public void setHumidity(int humidity) {
            this.humidity = humidity;
        }

        public void setLowtem(int lowtem) {
            this.lowtem = lowtem;
        }

        public void setPm25(int pm25) {
            this.pm25 = pm25;
        }

        public void setUvIndex(int uvIndex) {
            this.uvIndex = uvIndex;
        }

        public void setWea(String wea) {
            this.wea = wea;
        }

        public void setWeaDesc(String weaDesc) {
            this.weaDesc = weaDesc;
        }

        public void setWeek(int week) {
            this.week = week;
        }

    }
}
