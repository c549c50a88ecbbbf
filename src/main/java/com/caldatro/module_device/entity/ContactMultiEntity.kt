/*
 * Tags a title and a contact with a row type and a top flag.
 */
package com.caldatro.module_device.entity

data class ContactMultiEntity(
    val type: Int = CONTACT,
    val title: String = "",
    val data: ContactEntity = ContactEntity(),
    val isTop: Boolean = false
) {
    /**
     * Row type codes; CONTACT is the default for type.
     */
    companion object {
        const val ALPHABET = 1
        const val CONTACT = 2
    }
}
