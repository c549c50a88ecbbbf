/*
 * Arranges contacts into lettered sections for a list. groupBySection first writes each contact's
 * head letter into data.selection, then walks sectionLetters in order, emitting a header row
 * followed by that letter's contacts, with "#" last.
 */
package com.caldatro.module_device.util

import android.net.Uri
import android.provider.ContactsContract
import android.text.TextUtils
import app.util2.CollectionUtils
import com.caldatro.module_device.entity.ContactEntity
import com.caldatro.module_device.entity.ContactMultiEntity
import java.util.regex.Pattern

object ContactSectionHelper {

    @JvmField
    val phoneContentUri: Uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
    @JvmField
    val numberColumn = ContactsContract.CommonDataKinds.Phone.NUMBER
    @JvmField
    val displayNameColumn = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME

    @JvmField
    var sectionCount = 0
    /**
     * Sets the section order for groupBySection; the head-letter rule only produces values in this
     * list, so every contact lands in exactly one section.
     */
    @JvmField
    val sectionLetters = CollectionUtils.newArrayList(
        "A",
        "B",
        "C",
        "D",
        "E",
        "F",
        "G",
        "H",
        "I",
        "J",
        "K",
        "L",
        "M",
        "N",
        "O",
        "P",
        "Q",
        "R",
        "S",
        "T",
        "U",
        "V",
        "W",
        "X",
        "Y",
        "Z",
        "#"
    )

    @JvmStatic
    fun groupBySection(contacts: ArrayList<ContactMultiEntity>): ArrayList<ContactMultiEntity> {
        for (contact in contacts) {
            val data: ContactEntity = contact.data
            // Head letter examples: "zhang" gives "Z", while "3d" or an empty pinyin gives "#".
            val headLetter = if (TextUtils.isEmpty(contact.data.namePinyin)) {
                "#"
            } else {
                contact.data.namePinyin.substring(0, 1)
                    .let {
                        val compile = Pattern.compile("[a-zA-Z]")
                        val matcher = compile.matcher(it)
                        if (matcher.matches()) {
                            it.uppercase()
                        } else {
                            "#"
                        }
                    }
            }
            // Writes selection on the caller's objects, so the input list's entries are changed in
            // place.
            data.selection = headLetter
        }
        var firstSection = true
        val result = ArrayList<ContactMultiEntity>()
        for (index in 0 until sectionLetters.size) {
            val letter = sectionLetters[index]
            // filter keeps input order, so contacts inside a section stay in the order they were
            // passed in.
            val section = contacts.filter {
                it.data.selection == letter
            }
            if (section.isEmpty()) {
                continue
            }
            // header row of the section
            result.add(
                ContactMultiEntity(
                    type = 1,
                    title = sectionLetters[index],
                    isTop = firstSection
                )
            )
            result.addAll(section)
            // Only the first non-empty section's header gets isTop true, because empty letters are
            // skipped before any header is added.
            firstSection = false
        }
        return result
    }


}
