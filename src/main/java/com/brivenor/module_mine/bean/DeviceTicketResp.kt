/*
 * Gson-mapped response with an error code string, plus a nullable ilink device ticket and ilink IM
 * SDK id.
 */
package com.brivenor.module_mine.bean

import com.google.gson.annotations.SerializedName

data class DeviceTicketResp(
    @SerializedName("errcode")
    val errCode: String,
    @SerializedName("ilink_device_ticket")
    val iLinkDeviceTicket: String?,
    @SerializedName("ilink_im_sdk_id")
    val iLinkImSdkId: String?,
)
