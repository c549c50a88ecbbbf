/*
 * Binds one contact row of item type 2 in the add-contacts list: name, phone, a checkbox and a
 * round initial badge. The clCbox area carries the checkbox as its tag and gets a
 * ContactClickListener. The checkbox itself gets a ContactAddCheckedChangeListener. So a tap on
 * either the row or the box reaches selection handling. Contacts flagged as already added are
 * drawn faded, ticked and locked.
 */
package com.caldatro.module_device.setting.adapter

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.entity.ContactMultiEntity
import com.caldatro.module_device.setting.viewmodel.ContactClickListener
import contact.ContactAddCheckedChangeListener
import com.brarivia.hayloufun.R

//2.处理添加联系人的provider
class ContactAddProvider : BaseItemProvider<ContactMultiEntity>() {

    override val itemViewType: Int = 2

    override val layoutId: Int = R.layout.device_item_type_contact

    override fun convert(helper: BaseViewHolder, item: ContactMultiEntity) {
        helper.setText(R.id.tv_name, item.data.name)
        helper.setText(R.id.tv_phone, item.data.phone)
        // Reset on every bind because a recycled row may still carry the faded alpha of an
        // already-added contact.
        helper.itemView.alpha = 1F
        val cb = helper.getView<CheckBox>(R.id.cbox)
        helper.getView<View>(R.id.clCbox).tag = cb  //因为点击头像添加选中也需要所以给他补一个
        helper.getView<View>(R.id.clCbox).setOnClickListener(//设置了整行的点击监听以及checkbox的监听
            ContactClickListener(
                item,
                cb,
                1,
                this
            )
        )
        // Re-enabled here because a recycled row may have been disabled by the already-added
        // branch below.
        cb.isEnabled = true
        cb.show()
        cb.isChecked = item.data.isCheckedFromAddContact
        cb.setOnCheckedChangeListener(
            ContactAddCheckedChangeListener(this, helper)
        )
        // Runs after the normal state is set, so it overrides it with alpha 0.5, a tick and a
        // disabled box that cannot be unticked.
        if (item.data.contactEntityCheckState.isAlreadyAdd) {//如果是已经添加的联系人需要改变颜色并修改checkbox状态
            helper.itemView.alpha = 0.5F
            cb.isChecked = true
            cb.isEnabled = false
        }
        //第一个字母显示
        if (item.data.name.isNotEmpty()) {
            helper.setText(R.id.tv_first, item.data.name.substring(0, 1))
        }
        helper.getView<View>(R.id.tv_first).background =
            ShapeDrawable(OvalShape()).apply {
                paint.color = Color.rgb(item.data.red, item.data.green, item.data.blue)
                bounds = Rect(0, 0, 44, 44)
            }

    }

    var adapterActionListener: ContactAddProviderMultiAdapter.AdapterActionListener? = null
}
