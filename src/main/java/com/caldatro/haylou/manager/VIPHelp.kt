package com.caldatro.haylou.manager

import androidx.annotation.VisibleForTesting
import com.qw.lib.enums.MemberModel

/**
 * The signed-in user's membership. Nothing in the app sets it (the membership module is not part
 * of this app), so the user is not VIP and holds no VIP info; only a test's own call may set it.
 */
class VIPHelp private constructor() {
    @VisibleForTesting
    var member: MemberModel? = null

    fun isVip() = member == MemberModel.VIP || member == MemberModel.S_VIP

    fun getVipInfo(): MemberModel? = member

    companion object {
        @JvmStatic
        val instance = VIPHelp()
    }
}
