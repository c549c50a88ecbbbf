/*
 * Keeps contacts in step with the watch. getContactFromWatch reads them and setContact2Watch
 * writes them; each wraps its watch call in requestWhenConnected and sends success through a
 * collector into the shared updateContacts, which stores contactCount and publishes sectioned
 * items on contacts. A save publishes the list it sent rather than reading the watch again, and
 * deleteContact is a save of the current list less the removed entries. isOverMax compares
 * contactCount with DeviceContactActivity.maxContactCount.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.module_device.entity.ContactEntity
import com.caldatro.module_device.entity.ContactMultiEntity
import com.caldatro.module_device.setting.activity.DeviceContactActivity
import com.caldatro.module_device.util.ContactSectionHelper
import com.caldatro.haylou.utils.CommonUtils
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.ext.showResultToast
import com.brarivia.protocol.data.bean.ContactInfo
import kotlinx.coroutines.flow.catch
import rf.LogExporter

class ContactViewModel(application: Application) : BaseViewModel(application) {
    val contacts = MutableLiveData<List<ContactMultiEntity>>()

    var contactCount = 0

    /**
     * Description: 获取和保存联系人,必须先保存成功的情况下再去添加联系人缓存
     */

    init {
        // Asks for watch control once when the model is created.
        requestWatchControl()
    }

    private fun requestWatchControl() {
        getWatchControlHelper()?.watchControl
    }

    /**
     * 从手表获取联系人信息
     */
    fun getContactFromWatch() {
        launchUI {
            // requestWhenConnected returns a Flow, so catch and collect act on it; collection only
            // starts inside the coroutine that launchUI starts.
            requestWhenConnected(block =
                {
                    getWatchControlHelper()?.syncContacts()

                })
                .catch {
                    // On failure the count is held at the limit, so no partial list is saved over the watch's contacts.
                    LogExporter.writeLog("getContactFromWatch error=" + it, 5)
                    contactCount = DeviceContactActivity.maxContactCount
                }.collect(ContactFromWatchCollector(this@ContactViewModel))
        }
    }

    /**
     * 保存联系人
     */
    fun setContact2Watch(contactMultiEntityList: List<ContactMultiEntity>) {
        launchUI {
            // The list is built before any connection is made, and this same list is what
            // ContactSaveCollector publishes on success.
            val data = arrayListOf<ContactInfo>()
            contactMultiEntityList.forEach {
                // Entries with an empty phone are dropped. For example, three entries with one
                // blank phone send two contacts, and after success contactCount becomes 2.
                if (it.data.phone.isNotEmpty()) {
                    val item = ContactInfo(
                        it.data.phone,
                        it.data.name,
                        it.data.phone,
                        it.data.red,
                        it.data.green,
                        it.data.blue,
                        it.data.bId,
                        pinyin = it.data.namePinyin
                    )
                    data.add(item)
                }
            }
            requestWhenConnected(block = {
                LogExporter.writeLog(
                    "setContact2Watch  data=" + data + " ", 5
                )
                getWatchControlHelper()?.setContacts(data)
            }).catch {
                // A failed save only shows a toast, so contacts and contactCount keep their
                // previous values.
                showResultToast(
                    getString(R.string.device_add_failed), false
                )
            }.collect(ContactSaveCollector(this, data))
        }
    }

    /** True once the watch holds as many contacts as its model can store. */
    fun isOverMax(): Boolean = contactCount >= DeviceContactActivity.maxContactCount

    /** Saves to the watch the contacts it holds less the given ones. */
    fun deleteContact(list: List<ContactEntity>) {
        // Matching uses ContactEntity equality. If contacts has no value yet, the filtered list is
        // empty and an empty list is sent to the watch.
        setContact2Watch(contacts.value.orEmpty().filter { it.data !in list })
    }

    companion object {
        /**
         * Both collectors call this, so reads and saves share one path for updating the count and
         * the list.
         */
        fun updateContacts(
            model: ContactViewModel, list: List<ContactInfo>
        ) {
            val result = arrayListOf<ContactMultiEntity>()
            // The count is the raw list size before sectioning. For example, 12 contacts give 12,
            // and isOverMax is then true whenever maxContactCount is 12 or less.
            model.contactCount = list.size
            list.forEach {
                // Pinyin is recomputed from the name here instead of being taken from the incoming
                // ContactInfo.
                val entity = ContactEntity(
                    it.name,
                    it.number,
                    it.colorR,
                    it.colorG,
                    it.colorB,
                    namePinyin = CommonUtils.toPinyin(it.name),
                    bId = it.contactId
                )
                result.add(ContactMultiEntity(data = entity))
            }
            // Setting value on MutableLiveData must happen on the main thread, so collection has
            // to run there.
            model.contacts.value = ContactSectionHelper.groupBySection(result)
        }
    }
}
