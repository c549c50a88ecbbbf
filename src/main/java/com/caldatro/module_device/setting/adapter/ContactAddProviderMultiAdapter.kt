/*
 * Shows a list that mixes header rows and contact rows, picking the drawing provider from each
 * item's type. The listener given to the constructor is handed to the contact provider once, at
 * construction.
 */
package com.caldatro.module_device.setting.adapter

import android.widget.CheckBox
import app.contact.HeaderItemProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.caldatro.module_device.entity.ContactMultiEntity
import com.brarivia.hayloufun.R

class ContactAddProviderMultiAdapter(
    adapterActionListener: AdapterActionListener? = null
) : BaseProviderMultiAdapter<ContactMultiEntity>() {
    init {
        addItemProvider(HeaderItemProvider())
        addItemProvider(ContactAddProvider().apply {
            this.adapterActionListener = adapterActionListener
        })
        // Taps on the check box view are reported as child clicks.
        addChildClickViewIds(R.id.cbox)
    }
    var actionListener: AdapterActionListener? = adapterActionListener

    override fun getItemType(data: List<ContactMultiEntity>, position: Int): Int {
        return data[position].type
    }
    /**
     * Counts an entry when its contact is already added or was ticked on this screen. For example,
     * two added entries and one ticked entry give 3.
     */
    fun countChecked():Int{
        val d = data.filter {
            it.data.contactEntityCheckState.isAlreadyAdd
                    ||
                    it.data.isCheckedFromAddContact
        }
        return d.size;
    }

    fun setAdapterActionListener(h:AdapterActionListener?){
        // This replaces only the adapter's own field; the contact provider keeps the listener from
        // the constructor.
        this.actionListener =h
    }

    interface AdapterActionListener{
        fun onItemCheck(checkBox: CheckBox, entity: ContactMultiEntity)
    }
}
