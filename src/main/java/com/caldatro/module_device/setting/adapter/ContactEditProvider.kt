/*
 * Binds one contact row in the edit-contacts list with name, phone, an uppercase initial badge and
 * a checkbox that is shown only in edit mode. In edit mode the box reflects the contact's
 * isChecked flag and reports changes through ContactEditCheckedChangeListener. The clCbox area
 * always gets a ContactCheckClickListener, with the checkbox stored as its tag.
 */
package com.caldatro.module_device.setting.adapter

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.CheckBox
import app.contact.ContactCheckClickListener
import contact.ContactEditCheckedChangeListener
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.entity.ContactMultiEntity
import com.brarivia.hayloufun.R

//3.处理编辑联系人的provider
class ContactEditProvider : BaseItemProvider<ContactMultiEntity>() {

    override val itemViewType: Int = 2

    /**
     * Read only inside convert, so a change shows only on rows bound after it.
     */
    var editMode = false

    override val layoutId: Int = R.layout.device_item_type_contact

    override fun convert(helper: BaseViewHolder, item: ContactMultiEntity) {
        helper.setText(R.id.tv_name, item.data.name)
        helper.setText(R.id.tv_phone, item.data.phone)
        val cb = helper.getView<CheckBox>(R.id.cbox)
        if (editMode) {
            cb.show()
            //设置选中情况
            cb.isChecked = item.data.isChecked
            // Attached after isChecked is set, so restoring the stored state does not fire this
            // new listener.
            cb.setOnCheckedChangeListener(
                ContactEditCheckedChangeListener(
                    this,
                    helper
                )
            )
        } else {
            cb.hide()
        }
        helper.getView<View>(R.id.clCbox).tag = cb
        helper.getView<View>(R.id.clCbox).setOnClickListener(ContactCheckClickListener(this, cb, item))
        //第一个字母显示
        if (item.data.name.isNotEmpty()) {
            // Only the first character is shown, uppercased; for example "anna" gives "A". The
            // isNotEmpty check keeps substring from throwing on an empty name.
            helper.setText(R.id.tv_first, item.data.name.substring(0, 1).uppercase())
        }
        helper.getView<View>(R.id.tv_first).background =
            ShapeDrawable(OvalShape()).apply {
                paint.color = Color.rgb(item.data.red, item.data.green, item.data.blue)
                bounds = Rect(0, 0, 36, 36)
            }
    }

    var adapterActionListener: ContactAddProviderMultiAdapter.AdapterActionListener? = null
}
