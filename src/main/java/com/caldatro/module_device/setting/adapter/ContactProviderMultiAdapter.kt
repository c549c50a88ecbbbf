/*
 * Shows the same mix of header and contact rows as the add screen. Contact rows here come from an
 * edit provider that the adapter keeps, so isEdit can switch its edit mode.
 */
package com.caldatro.module_device.setting.adapter

import app.contact.HeaderItemProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.caldatro.module_device.entity.ContactMultiEntity
import com.brarivia.hayloufun.R

class ContactProviderMultiAdapter(
    adapterActionListener: ContactAddProviderMultiAdapter.AdapterActionListener? = null
) : BaseProviderMultiAdapter<ContactMultiEntity>() {
    val editProvider: ContactEditProvider = ContactEditProvider()
    init {
        addItemProvider(HeaderItemProvider())
        editProvider.adapterActionListener = adapterActionListener
        addItemProvider(editProvider)
        addChildClickViewIds(R.id.cbox)
    }
    var actionListener: ContactAddProviderMultiAdapter.AdapterActionListener? = adapterActionListener

    /** Edit mode is the edit provider's: its rows show their check boxes while it is set. */
    var isEdit: Boolean
        get() = editProvider.editMode
        set(value) {
            editProvider.editMode = value
        }

    /**
     * The item's own type value decides which registered provider draws the row.
     */
    override fun getItemType(data: List<ContactMultiEntity>, position: Int): Int {
        return data[position].type
    }


    fun setAdapterActionListener(h: ContactAddProviderMultiAdapter.AdapterActionListener?){
        // Changing the listener here leaves editProvider with the one passed to the constructor.
        this.actionListener =h
    }

}
