package com.pritezo.fitcloud.sdk.apis.ability.base

import androidx.annotation.CheckResult

import com.pritezo.fitcloud.sdk.v2.model.settings.FcContacts
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContactsEmergency
import com.pritezo.fitcloud.sdk.v2.model.settings.FcIndexProgress

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Contacts
 */
interface FcContactsAbility {

    /**
     * Max number of contacts
     */
    fun getContactsMaxNumber(): Int

    /**
     * Obtain contacts
     */
    @CheckResult
    fun requestContacts(): Single<List<FcContacts>>

    /**
     * Set contacts
     * @see [requestContacts]
     */
    @CheckResult
    fun setContacts(contacts: List<FcContacts>?): Completable

    /**
     * Set contacts with progress update notification
     * @see [setContacts]
     */
    @CheckResult
    fun setContactsProgress(contacts: List<FcContacts>?): Observable<FcIndexProgress>

    /**
     *  Obtain emergency contacts status
     */
    @CheckResult
    fun requestContactsEmergency(): Single<FcContactsEmergency>

    /**
     * Set Emergency Contact Status
     * @see [requestContactsEmergency]
     */
    @CheckResult
    fun setContactsEmergency(emergency: FcContactsEmergency): Completable

}
