// Stand-in for the YC dial SDK's parsed dial file (com.yc.dialsdk.bean.RgbAarrayInfo), vendor SDK not
// served by the registry; written from its callers: the header record and the picture records with
// their data blocks, index for index.
package com.yc.dialsdk.bean;

import java.util.ArrayList;

public class RgbAarrayInfo {
    public byte[] watchConfig;
    public WatchConfigInfo watchConfigInfo;
    private ArrayList<PicTypeConfigInfo> picTypeConfigList = new ArrayList<>();
    private ArrayList<PicTypeInfo> picTypeConfig = new ArrayList<>();
    private ArrayList<PicDataInfo> picDataConfig = new ArrayList<>();

    public ArrayList<PicTypeConfigInfo> getPicTypeConfigList() {
        return picTypeConfigList;
    }

    public void setPicTypeConfigList(ArrayList<PicTypeConfigInfo> picTypeConfigList) {
        this.picTypeConfigList = picTypeConfigList;
    }

    public ArrayList<PicTypeInfo> getPicTypeConfig() {
        return picTypeConfig;
    }

    public void setPicTypeConfig(ArrayList<PicTypeInfo> picTypeConfig) {
        this.picTypeConfig = picTypeConfig;
    }

    public ArrayList<PicDataInfo> getPicDataConfig() {
        return picDataConfig;
    }

    public void setPicDataConfig(ArrayList<PicDataInfo> picDataConfig) {
        this.picDataConfig = picDataConfig;
    }
}
