/*
 * Mutable card record of id, name and value, made Serializable for Java object streams.
 */
package com.brarivia.protocol.data.bean

import java.io.Serializable

data class ElectronicCard(
    var id: Int,
    var name: String,
    var value: String) : Serializable {


    }
