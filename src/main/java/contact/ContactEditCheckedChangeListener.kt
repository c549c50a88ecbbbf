package contact

import android.widget.CheckBox
import android.widget.CompoundButton
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.setting.adapter.ContactEditProvider

/**
 * Check box of a row in the contact list's edit mode: the row's contact takes the box's state as
 * its delete selection, then the provider's listener hears of it.
 */
class ContactEditCheckedChangeListener(
    private val provider: ContactEditProvider,
    private val helper: BaseViewHolder
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val item = provider.getAdapter()?.getItemOrNull(helper.bindingAdapterPosition) ?: return
        item.data.isChecked = isChecked
        provider.adapterActionListener?.onItemCheck(button as CheckBox, item)
    }
}
