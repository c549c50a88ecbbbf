/*
 * Holds a contact's fixed name and phone, plus mutable RGB values that default to white (255
 * each), edit and check flags, pinyin, selection text and a nested check state.
 */
package com.caldatro.module_device.entity

data class ContactEntity(
    val name: String = "",
    val phone: String = "",
    var red: Int = 255,
    var green: Int = 255,
    var blue: Int = 255,
    var isEditState: Boolean = false,
    var isChecked: Boolean = false,
    var isCheckedFromAddContact: Boolean = false,
    var namePinyin: String = "",
    var selection: String = "",
    var contactEntityCheckState: ContactEntityCheckState = ContactEntityCheckState(),
    var bId: Int = -1
)
