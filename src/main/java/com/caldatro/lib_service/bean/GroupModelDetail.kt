/*
 * Describes one device model in a series; deviceType and deviceCode are fixed, and every other
 * field can be reassigned.
 */
package com.caldatro.lib_service.bean

import java.io.Serializable

data class GroupModelDetail(
    val deviceType: String,//设备类型
    var deviceSeriesId: Int,//设备系列ID
    var deviceLanguageId: Int,//语言ID
    var imageUrl: String,//图片地址
    var deviceSeriesName: String, //系列名称
    var deviceSeriesLanguage: String,
    var appId: String,
    var oemId: String,
    val deviceCode: String,//设备码
    var deviceName: String, // 名称
    var deviceModel: String, //型号
    var eigenvalue: String, //特征值
    var deviceImg1: String,
    var deviceImg2: String,
    var deviceShape: String //设备外观
):Serializable{
    /**
     * Replaces the data-class text with code, name, type, model, eigenvalue and both images only;
     * equals and hashCode still use every field.
     */
    override fun toString(): String {
        return "DeviceModelDetail(deviceCode='$deviceCode', " +
                "deviceName='$deviceName', deviceType='$deviceType', deviceModel='$deviceModel', " +
                "eigenvalue='$eigenvalue', deviceImg1='$deviceImg1', " +
                "deviceImg2='$deviceImg2')"
    }
}
