/*
 * Models a server reply that carries one firmware record for a watch. Data holds that record's
 * text and int fields: file name and URL, MD5 text, OTA and font version strings, MAC range
 * bounds, forceUp and isDeleted flags, and audit fields. Both the reply and its Data are
 * Serializable, and the getters and setters only read and write the fields with no checks or
 * conversion.
 */
package com.caldatro.haylou.bean;

import com.caldatro.haylou.base.BaseResult;

import java.io.Serializable;

public class WatchFirmwareBean extends BaseResult implements Serializable {
    Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class: Java serialization of a Data instance also writes its hidden
     * reference to the enclosing WatchFirmwareBean, so the outer object must be serializable too,
     * as it is declared here.
     */
    public class Data implements Serializable {
        private String area;
        private String createBy;
        private String createTime;
        private String fileName;
        private String fontVersion;
        /**
         * Kept as the raw int received; callers decide what its values mean.
         */
        private int forceUp;
        private int id;
        private int isDeleted;
        private String maxMac;
        /**
         * Carried as plain text; nothing here compares it against downloaded content.
         */
        private String md5;
        private String minMac;
        private String otaVersion;
        private String projectNo;
        private String specialMacs;
        private String updateBy;
        private String updateTime;
        private String url;

        public Data() {
        }

        public String getArea() {
            return this.area;
        }

        public String getCreateBy() {
            return this.createBy;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public String getFileName() {
            return this.fileName;
        }

        public String getFontVersion() {
            return this.fontVersion;
        }

        public int getForceUp() {
            return this.forceUp;
        }

        public int getId() {
            return this.id;
        }

        public int getIsDeleted() {
            return this.isDeleted;
        }

        public String getMaxMac() {
            return this.maxMac;
        }

        public String getMd5() {
            return this.md5;
        }

        public String getMinMac() {
            return this.minMac;
        }

        public String getOtaVersion() {
            return this.otaVersion;
        }

        public String getProjectNo() {
            return this.projectNo;
        }

        public String getSpecialMacs() {
            return this.specialMacs;
        }

        public String getUpdateBy() {
            return this.updateBy;
        }

        public String getUpdateTime() {
            return this.updateTime;
        }

        public String getUrl() {
            return this.url;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFontVersion(String fontVersion) {
            this.fontVersion = fontVersion;
        }

        public void setForceUp(int forceUp) {
            this.forceUp = forceUp;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setMaxMac(String maxMac) {
            this.maxMac = maxMac;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setMinMac(String minMac) {
            this.minMac = minMac;
        }

        public void setOtaVersion(String otaVersion) {
            this.otaVersion = otaVersion;
        }

        public void setProjectNo(String projectNo) {
            this.projectNo = projectNo;
        }

        public void setSpecialMacs(String specialMacs) {
            this.specialMacs = specialMacs;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
