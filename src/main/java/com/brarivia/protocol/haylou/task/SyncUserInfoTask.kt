/*
 * Sends the user's profile to the watch and reports the reply's cmdId as success. logStartTask
 * needs a UserInfoCommand whose id, age, gender, height and weight are all non-zero. Otherwise it
 * fails without sending.
 */
package com.brarivia.protocol.haylou.task

import command.UserInfoCommand
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t
import protocol.PbApi.sync_user_info_t

internal class SyncUserInfoTask : HaylouCmdTask() {
    override fun handleResponse(cmdId: Int, cmds: hl_cmds) {
        this.finishTask(cmdId)
        handleSuccess(cmdId)
    }

    public override fun logStartTask() {
        if (command !is UserInfoCommand) {
            handleError(retryCount, Throwable(""))
            return
        }
        val userInfoCommand: UserInfoCommand = command as UserInfoCommand
        val usrId: Int = userInfoCommand.userId
        val age: Int = userInfoCommand.age
        val sex: Int = userInfoCommand.gender
        val height: Int = userInfoCommand.height
        val weight: Int = userInfoCommand.weight
        // A single zero field rejects the whole profile, for example weight 0 with every other
        // field set.
        if (usrId == 0 || age == 0 || sex == 0 || height == 0 || weight == 0) {
            handleError(retryCount, Throwable("userinfo is not available"))
        } else {
            // mWearstyle is always sent as 0, whatever the command holds.
            val userInfo: sync_user_info_t = sync_user_info_t
                .newBuilder()
                .setMUsrid(usrId)
                .setMGender(sex)
                .setMAge(age)
                .setMHeight(height)
                .setMWeight(weight)
                .setMWearstyle(0)
                .build()
            val cmds: hl_cmds = newCmdBuilder()
                .setCmd(cmd_t.CMD_SYNC_USER_INFO)
                .setSyncUserInfo(userInfo)
                .build()
            sendCmd(cmds)
        }
    }
}
