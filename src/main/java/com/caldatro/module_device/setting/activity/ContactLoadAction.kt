/*
 * Builds a fixed list of four test contacts and sends it to the watch through contactSetAction,
 * collecting the result with ContactResultCollector.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.requestWhenConnected
import com.brarivia.protocol.data.bean.ContactInfo
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.contactLoadAction(activity: TestBleTaskActivity) {
    // 通讯录
    val contacts: ArrayList<ContactInfo> = arrayListOf()

    contacts.add(ContactInfo("1", "紧急电话", "112", 255, 0, 0))
    contacts.add(ContactInfo("2", "中国移动", "10086", 0, 255, 0))
    contacts.add(ContactInfo("3", "测试一下", "10000", 0, 0, 255))
    contacts.add(ContactInfo("4", "测试二下", "10010"))
    // The lambda hands the prepared list to contactSetAction, and each emitted result goes to
    // ContactResultCollector for this scope.
    requestWhenConnected(true) {
        contactSetAction(activity, contacts)
    }.collect(ContactResultCollector(this))
}
