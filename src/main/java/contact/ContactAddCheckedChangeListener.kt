package contact

import android.widget.CheckBox
import android.widget.CompoundButton
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.setting.adapter.ContactAddProvider

/**
 * Check box of a row in the add-contact list: the row's contact takes the box's state as its
 * add selection, then the provider's listener hears of it.
 */
class ContactAddCheckedChangeListener(
    private val provider: ContactAddProvider,
    private val helper: BaseViewHolder
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val item = provider.getAdapter()?.getItemOrNull(helper.bindingAdapterPosition) ?: return
        item.data.isCheckedFromAddContact = isChecked
        provider.adapterActionListener?.onItemCheck(button as CheckBox, item)
    }
}
