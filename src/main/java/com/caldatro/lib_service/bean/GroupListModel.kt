/*
 * Holds a serializable list of group details tagged with one device type.
 */
package com.caldatro.lib_service.bean

import java.io.Serializable

data class GroupListModel(val deviceType:String, val itemList: List<GroupModelDetail>):Serializable
