/*
 * Wraps a user profile carried as the data of a result. The profile has String fields for identity
 * and contact details and Object fields for body and health values. Everything is plain getters
 * and setters with no validation, and toString renders the whole nested profile.
 */
package com.caldatro.haylou.bean;

import com.caldatro.haylou.base.BaseResult;

public class NickNameBean extends BaseResult {

    /**
     * Null until setData is called, in which case toString prints data=null.
     */
    private DataBean data;

    /**
     * Returns the stored reference rather than a copy, so changes made through DataBean setters
     * show up in this result.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Concatenation calls DataBean's toString, or writes null when no profile is set.
     */
    @Override
    public String toString() {
        return "NickNameBean{" +
                "data=" + data +
                '}';
    }

    /**
     * Mutable holder in which every field starts null and each setter stores its argument without
     * checks or conversion.
     */
    public static class DataBean {

        private String userId;
        private String countryCode;
        private String countryName;
        private String userPhone;
        private String password;
        private String nickName;
        /**
         * avatar and the Object-typed fields after it accept a value of any type. Readers must
         * therefore check the runtime type before casting, and compare with equals rather than ==.
         */
        private Object avatar;
        /**
         * deviceType is a String, unlike the Object-typed measurement fields that follow it.
         */
        private String deviceType;
        private Object sex;
        private Object heartRate;
        private Object level;
        private Object psy;
        private Object saO2;
        private Object sleep;
        private Object waistLine;
        private Object hipLine;
        private Object smsCode;
        /**
         * birth is kept as a raw String and is never parsed here.
         */
        private String birth;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * Returns the stored Object unchanged, so a caller that needs a specific type must convert
         * or cast it.
         */
        public Object getAvatar() {
            return avatar;
        }

        public void setAvatar(Object avatar) {
            this.avatar = avatar;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        /**
         * sex is an Object, so reading it as a number or text needs a cast and an instanceof check
         * to avoid ClassCastException.
         */
        public Object getSex() {
            return sex;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public Object getHeartRate() {
            return heartRate;
        }

        public void setHeartRate(Object heartRate) {
            this.heartRate = heartRate;
        }

        public Object getLevel() {
            return level;
        }

        public void setLevel(Object level) {
            this.level = level;
        }

        public Object getPsy() {
            return psy;
        }

        public void setPsy(Object psy) {
            this.psy = psy;
        }

        public Object getSaO2() {
            return saO2;
        }

        public void setSaO2(Object saO2) {
            this.saO2 = saO2;
        }

        public Object getSleep() {
            return sleep;
        }

        public void setSleep(Object sleep) {
            this.sleep = sleep;
        }

        public Object getWaistLine() {
            return waistLine;
        }

        public void setWaistLine(Object waistLine) {
            this.waistLine = waistLine;
        }

        public Object getHipLine() {
            return hipLine;
        }

        public void setHipLine(Object hipLine) {
            this.hipLine = hipLine;
        }

        public Object getSmsCode() {
            return smsCode;
        }

        public void setSmsCode(Object smsCode) {
            this.smsCode = smsCode;
        }

        public String getBirth() {
            return birth;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        /**
         * Lists every field in declaration order. String fields are wrapped in single quotes, and
         * Object fields are printed bare through their own toString, with null shown as null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "userId='" + userId + '\'' +
                    ", countryCode='" + countryCode + '\'' +
                    ", countryName='" + countryName + '\'' +
                    ", userPhone='" + userPhone + '\'' +
                    ", password='" + password + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", avatar=" + avatar +
                    ", deviceType='" + deviceType + '\'' +
                    ", sex=" + sex +
                    ", heartRate=" + heartRate +
                    ", level=" + level +
                    ", psy=" + psy +
                    ", saO2=" + saO2 +
                    ", sleep=" + sleep +
                    ", waistLine=" + waistLine +
                    ", hipLine=" + hipLine +
                    ", smsCode=" + smsCode +
                    ", birth='" + birth + '\'' +
                    '}';
        }
    }
}
