/*
 * A music item with a file path and a boolean status flag, serializable.
 */
package com.caldatro.module_device.entity

import java.io.Serializable

data class MusicEntity(
    var id: Int,
    var musicName: String?,
    var anthor: String?,
    var filePath: String = "",
    var status: Boolean = false,
) : Serializable
