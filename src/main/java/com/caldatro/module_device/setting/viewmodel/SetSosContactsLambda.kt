/*
 * Runs SetSosContactsAction through requestWhenConnected; exceptions are logged by
 * SosContactsErrorHandler and not rethrown, and each emitted value is logged as a success by
 * SosContactsCollector.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.requestWhenConnected
import com.brarivia.protocol.data.bean.ContactInfo
import kotlinx.coroutines.flow.catch

internal class SetSosContactsLambda(
    private val contacts: List<ContactInfo>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        requestWhenConnected(true, action = SetSosContactsAction(contacts))
            .catch(SosContactsErrorHandler())
            .collect(SosContactsCollector)
    }

}
