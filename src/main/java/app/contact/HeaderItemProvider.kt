package app.contact

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.entity.ContactMultiEntity
import com.brarivia.hayloufun.R

/** The contact lists' section header: shows the letter (title) of an ALPHABET row. */
class HeaderItemProvider : BaseItemProvider<ContactMultiEntity>() {
    override val itemViewType: Int = ContactMultiEntity.ALPHABET

    override val layoutId: Int = R.layout.device_item_letter

    override fun convert(helper: BaseViewHolder, item: ContactMultiEntity) {
        (helper.itemView as TextView).text = item.title
    }
}
