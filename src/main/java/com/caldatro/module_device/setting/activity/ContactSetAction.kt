/*
 * Passes the contact list to the activity's watch control, and yields null when mWatchControl is
 * null.
 */
package com.caldatro.module_device.setting.activity

import com.brarivia.protocol.data.bean.ContactInfo

internal suspend fun contactSetAction(
    activity: TestBleTaskActivity,
    contacts: ArrayList<ContactInfo>
) =
    activity.mWatchControl?.setContacts(contacts)
