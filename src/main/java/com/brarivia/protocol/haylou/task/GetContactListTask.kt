/*
 * Fetches the contact list stored on the watch and turns each entry into a ContactInfo with a
 * display colour. logStartTask checks the command type and sends the request; handleResponse
 * finishes the task, walks the contacts in order, picks r, g and b for each and reports the whole
 * list, which is empty when the reply has no contact list.
 */
package com.brarivia.protocol.haylou.task

import command.CommandId131332 as GetContactListCommand
import com.brarivia.protocol.data.bean.ContactInfo
import protocol.PbApi

/**
 * Get phone contacts List task
 * 获取手机联系人列表&号码
 */
class GetContactListTask : HaylouCmdTask() {
    /**
     * Four RGB triples, chosen by the remainder of mListNum divided by 4 when mListNum is 50 or
     * less.
     */
    val paletteOne = arrayOf(0x3e, 0x9d, 0xfb)
    val paletteTwo = arrayOf(0x00, 0xd2, 0xae)
    val paletteThree = arrayOf(0xff, 0x8f, 0x39)
    val paletteFour = arrayOf(0xfb, 0x53, 0x85)

    override fun logStartTask() {
        super.logStartTask()
        (command as? GetContactListCommand)?:return handleError(cmdId, Throwable(""))
        val requestCmd=newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_PHONE_CONTACT_LIST).build()
        sendCmd(requestCmd)
    }

    override fun handleResponse(taskId: Int, response: PbApi.hl_cmds) {
        finishTask(taskId)
        val contactInfoList = ArrayList<ContactInfo>()
        var index = 0
        if (response.hasPhoneContactList()) {
            val size = response.phoneContactList.phoneContactList.size
            while (index < size) {
                val contact = response.phoneContactList.phoneContactList[index]
                val info: ContactInfo
                var r = 0
                var g = 0
                var b = 0
                // Values above 50 are read as a packed 0xRRGGBB colour: 0x123456 gives r 0x12, g
                // 0x34, b 0x56; bits above the lowest 24 are dropped.
                if (contact.mListNum > 50) {
                    val rgb = contact.mListNum
                    b = rgb and 0xFF
                    r = (rgb shr 16) and 0xFF
                    g = (rgb shr 8) and 0xFF
                } else {
                    // Small values cycle through the four triples, so 6 % 4 = 2 picks
                    // paletteThree; a negative mListNum gives a negative remainder, matches no
                    // branch and leaves the colour at 0, 0, 0.
                    when ((contact.mListNum) % 4) {
                        0 -> {
                            //取出 palette 的三个数字
                            r = paletteOne[0]
                            g = paletteOne[1]
                            b = paletteOne[2]
                        }
                        1 -> {
                            //取出 palette 的三个数字
                            r = paletteTwo[0]
                            g = paletteTwo[1]
                            b = paletteTwo[2]
                        }
                        2 -> {
                            //取出 palette 的三个数字
                            r = paletteThree[0]
                            g = paletteThree[1]
                            b = paletteThree[2]
                        }
                        3 -> {
                            //取出 palette 的三个数字
                            r = paletteFour[0]
                            g = paletteFour[1]
                            b = paletteFour[2]
                        }
                    }
                }
                info = ContactInfo(
                    index.toString(),
                    contact.mPersonName.toStringUtf8().trim().replace(
                        "\u0000",
                        ""
                    ),
                    contact.mPhoneNum.toStringUtf8().trim().replace("\u0000", ""),
                    r, g, b
                )
                contactInfoList.add(info)
                index++
            }
        }
        handleSuccess(contactInfoList)
    }

}
