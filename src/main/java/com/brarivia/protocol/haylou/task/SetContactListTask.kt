/*
 * Sends the phone contact list to the watch, giving each contact a one-character index initial and
 * a colour. For each contact, the first character of the name is lowercased; a Latin letter is
 * kept, and any other character is looked up through IndexedInvokeFunction's code table and
 * replaced by a letter when its code falls in the handled range. The result is uppercased, and
 * anything that is not a single ASCII letter becomes "#". The initial is written back into each
 * ContactInfo. All contacts are then sent in list order in one CMD_SET_PHONE_CONTACT_LIST message,
 * and any reply finishes the task and reports success.
 */
package com.brarivia.protocol.haylou.task

import android.graphics.Color
import com.google.protobuf.ByteString
import com.brarivia.lib_base.utils.IndexedInvokeFunction
import com.brarivia.protocol.data.bean.ContactInfo
import command.SetContactListCmd
import protocol.PbApi
import java.util.Locale
import java.util.regex.Pattern

class SetContactListTask : HaylouCmdTask() {
    override fun handleResponse(errorCode: Int, cmdData: PbApi.hl_cmds) {
        finishTask(errorCode)
        handleSuccess(null)
    }

    override fun logStartTask() {
        super.logStartTask()
        if (command !is SetContactListCmd) {
            handleError(cmdId, Throwable(""))
            return
        }
        val contacts = (command as SetContactListCmd).contacts
        val allContacts = mutableListOf<PbApi.phone_contact_list_t>()
        val list = mutableListOf<ContactInfo>()
        if (contacts != null) {
            for (contact in contacts) {
                val nameStr = contact.name
                var firstLetter = ""
                // An empty name leaves firstLetter empty, which later becomes "#".
                if (nameStr.isNotEmpty()) {
                    val ch = nameStr.toCharArray()[0]
                    firstLetter = ch.toString()
                }
                // Map non-Latin characters to the initial of their pinyin
                var pinyin = StringBuilder()
                try {
                    // Only the first character of the name is processed.
                    for (c in firstLetter.lowercase(Locale.getDefault())) {
                        var ch = c
                        if ((ch < 'a' || ch > 'z') && (ch < 'A' || ch > 'Z')) {
                            val code = IndexedInvokeFunction.toGbCode(ch)
                            // Characters whose code lies outside this range, such as digits or
                            // punctuation, are appended unchanged and end up as "#".
                            if (code >= 45217 && code <= 63486) {
                                var index = 0
                                // Linear search for the index whose half-open range
                                // letterCodes[index] up to letterCodes[index + 1] holds the code.
                                while (index < 26) {
                                    val letterCodes = IndexedInvokeFunction.letterCodes
                                    if (code >= letterCodes[index] && code < letterCodes[index + 1]) {
                                        break
                                    }
                                    index++
                                }
                                // The top of the range is pinned to the last letter because it
                                // falls outside every half-open range.
                                if (code == 63486) {
                                    index = 25
                                }
                                ch = IndexedInvokeFunction.letters[index]
                            }
                        }
                        pinyin.append(ch)
                    }
                } catch (e: Exception) {
                    // Any failure in the lookup empties the result, so this contact's initial
                    // becomes "#".
                    pinyin = StringBuilder()
                }
                var initial = pinyin.toString().uppercase(Locale.ENGLISH)
                initial = if (initial.isEmpty()) "" else initial.substring(0, 1)
                // Example: "anna" yields "A"; an empty string or a symbol yields "#".
                if (Pattern.compile("[a-zA-Z]").matcher(initial).matches()) {
                    initial = initial.uppercase(Locale.getDefault())
                } else {
                    initial = "#"
                }
                // This mutates the ContactInfo from the command, so callers see the computed
                // initial.
                contact.first = initial
                list.add(contact)
            }
        }
        for (contactInfo in list) {
            // Color.rgb packs the three channels into one int with full alpha, which is sent in
            // the list-number field.
            val color = Color.rgb(
                contactInfo.colorR,
                contactInfo.colorG,
                contactInfo.colorB
            )
            val contact = PbApi.phone_contact_list_t.newBuilder()
                .setMListNum(color)
                .setMInitial(ByteString.copyFromUtf8(contactInfo.first))
                .setMPhoneNum(ByteString.copyFromUtf8(contactInfo.number))
                .setMPersonName(ByteString.copyFromUtf8(contactInfo.name))
                .build()
            allContacts.add(contact)
        }
        // A null or empty contact list still sends a message, with zero entries.
        val contactCmd = PbApi.sync_phone_contact_list_t.newBuilder().addAllPhoneContact(allContacts).build()
        val cmd =
            newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_PHONE_CONTACT_LIST)
                .setPhoneContactList(contactCmd)
        sendCmd(cmd.build())
    }
}
