/*
 * Shows a full-screen bottom dialog that lists contacts with a letter index, lets the user tick
 * entries up to a limit, and returns the ticked ones through a listener. onCreate sets the layout
 * and window size, then initView reads the limit, colours the type 2 entries, binds the views and
 * builds both recyclers. Selection lives in each entry's data.isCheckedFromAddContact, which the
 * adapter callbacks and the select-all box all share. The count always comes from
 * contactAdapter.countChecked(). The add button sends the ticked or already-added entries to
 * onSelectDataListener and then closes the dialog.
 */
package com.caldatro.module_device.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.DialogUtils
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_device.entity.ContactMultiEntity
import com.caldatro.module_device.setting.activity.DeviceContactActivity
import com.caldatro.module_device.setting.adapter.AlphabetAdapter
import com.caldatro.module_device.setting.adapter.ContactAddProviderMultiAdapter
import com.caldatro.module_device.setting.adapter.ContactItemDecoration
import com.caldatro.module_device.util.ContactSectionHelper
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * contactDatas is edited in place: selection flags and RGB values are written into its entries.
 * systemContactsSize is compared with the checked count to decide whether the select-all box stays
 * ticked.
 */
@SuppressLint("NotifyDataSetChanged")
class DeviceAddContactDialog @JvmOverloads constructor(
    val activity: Activity,
    val contactDatas: MutableList<ContactMultiEntity>,
    val systemContactsSize: Int,
    val onSelectDataListener: OnSelectDataListener?,
    themeResId: Int = R.style.DeviceAddContactDialogStyle
) : Dialog(activity, themeResId) {

    /**
     * Receives only the entries that addContacts keeps after filtering, and only when at least one
     * entry remains.
     */
    interface OnSelectDataListener {
        fun onContactsSelected(contacts: MutableList<ContactMultiEntity>)
    }

    lateinit var rvContct: RecyclerView
    lateinit var contactAdapter: ContactAddProviderMultiAdapter
    lateinit var tvSumContact: TextView
    lateinit var tv_add_contact: TextView
    lateinit var tv_contact_count: TextView
    lateinit var cbox: CheckBox
    lateinit var rvAlphabet: RecyclerView
    lateinit var rl_add_contact: RelativeLayout

    /**
     * Positions in the index adapter map directly onto these letters, so a tapped position picks
     * the letter to scroll to.
     */
    val alphabetList: ArrayList<String> = ContactSectionHelper.sectionLetters

    private fun initAlphabetRecycler() {
        val alphabetAdapter = AlphabetAdapter(alphabetList)
        rvAlphabet.layoutManager = LinearLayoutManager(rvAlphabet.context)
        rvAlphabet.adapter = alphabetAdapter
        alphabetAdapter.setOnItemClickListener { _, _, position ->
            scrollContactRecycler(alphabetList[position])
        }
    }

    /**
     * Scrolls so the first entry whose title equals the letter sits at the top. The return inside
     * the inline forEachIndexed leaves the whole method, so later matches are ignored. If no entry
     * matches, the list does not move.
     */
    private fun scrollContactRecycler(content: String) {
        contactDatas.forEachIndexed { i, e ->
            if (e.title == content) {
                (rvContct.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
                return
            }
        }
    }

    private fun initContactRecycler() {
        contactAdapter = ContactAddProviderMultiAdapter(object :
            ContactAddProviderMultiAdapter.AdapterActionListener {
            override fun onItemCheck(checkBox: CheckBox, item: ContactMultiEntity) {
                // The add button is enabled only when at least one ticked entry has a non-empty
                // name.
                setAddContactEnable(
                    contactDatas.filter { it.data.isCheckedFromAddContact && it.data.name.isNotEmpty() }
                        .isNotEmpty()
                )
                // The count is read after the tick has been applied. For example, with a limit of
                // 30, a 31st tick gives 31 > 30, so the box and the data flag are reset, the tip
                // is shown and the select-all box is set ticked.
                if (contactAdapter.countChecked() > contactNumLint) {
                    checkBox.isChecked = false
                    item.data.isCheckedFromAddContact = false
                    showContactLimitTisDialog()
                    cbox.isChecked = true
                } else {
                    // Within the limit, the count text is refreshed. The select-all box is ticked
                    // only when the checked count equals systemContactsSize.
                    setContactLimitCount()
                    // 设置sum checkbox UI状态
                    cbox.isChecked = contactAdapter.countChecked() == systemContactsSize
                }
            }
        })
        rvContct.apply {
            layoutManager = LinearLayoutManager(context)
            // The decoration gets the same list and a 20dp size, so it reads the entries the
            // adapter shows.
            addItemDecoration(
                ContactItemDecoration(contactDatas, AutoSizeUtils.dp2px(context, 20f))
            )
            adapter = contactAdapter
        }
        contactAdapter.setList(contactDatas)
        // Same limit handling as onItemCheck, for clicks on a child view. The adapter was given
        // contactDatas, so the position indexes that list directly.
        contactAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.cbox) {
                // 当选中数大于允许最大添加数时不可选择
                setAddContactEnable(
                    contactDatas.filter { it.data.isCheckedFromAddContact && it.data.name.isNotEmpty() }
                        .isNotEmpty()
                )
                if (contactAdapter.countChecked() > contactNumLint) {
                    if (view is CheckBox) {
                        view.isChecked = false
                    }
                    if (view.id == R.id.clCbox && view.tag is CheckBox) {
                        (view.tag as CheckBox).isChecked = false
                    }
                    contactDatas[position].data.isCheckedFromAddContact = false
                    showContactLimitTisDialog()
                    cbox.isChecked = true
                } else {
                    setContactLimitCount()
                    // 设置sum checkbox UI状态
                    cbox.isChecked = contactAdapter.countChecked() == systemContactsSize
                }
            }
        }
    }

    private fun initView() {

        // The limit is reread from DeviceContactActivity each time the view is built, replacing
        // the default of 30.
        contactNumLint =
            DeviceContactActivity.maxContactCount
        // Colours are written before the adapter is bound, so the first draw already uses them.
        setDataColor(contactDatas)

        rvContct = findViewById(R.id.rv_contact)
        tvSumContact = findViewById(R.id.tvSumContact)
        tvSumContact.text =
            AppGlobals.getString(R.string.device_contact_all_count, systemContactsSize.toString())
        rvAlphabet = findViewById(R.id.rv_alphabet)
        tv_contact_count = findViewById(R.id.tv_contact_count)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        tv_add_contact = findViewById(R.id.tv_add_contact)
        rl_add_contact = findViewById(R.id.rl_add_contact)
        tv_add_contact.setOnClickListener {
            addContacts()
        }
        cbox = findViewById(R.id.cbox)
        // Ticking the box marks type 2 entries in list order, rechecking countChecked() before
        // each one, so it stops once the limit is reached. Unticking clears every type 2 entry.
        // Either way, the count text and the whole list are then refreshed.
        cbox.setOnClickListener {
            setAddContactEnable(cbox.isChecked)
            if (cbox.isChecked) {
                contactDatas.forEach {
                    if (contactAdapter.countChecked() < contactNumLint && it.type == 2) {
                        it.data.isCheckedFromAddContact = true
                    }
                }
            } else {
                contactDatas.forEach {
                    if (it.type == 2) {
                        it.data.isCheckedFromAddContact = false
                    }
                }
            }
            setContactLimitCount()
            contactAdapter.notifyDataSetChanged()
        }
        findViewById<View>(R.id.rl_edit_contact).show()
        initContactRecycler()
        initAlphabetRecycler()
        // Leaves 92dp at the bottom when the navigation bar is visible and 52dp otherwise, with
        // 20dp at the top in both cases.
        if (BarUtils.isNavBarVisible(activity)) {
            val layoutParams = rl_add_contact.layoutParams as RelativeLayout.LayoutParams
            rl_add_contact.setPadding(0, dpIntToPx(20).toInt(), 0, dpIntToPx(92).toInt())
        } else {
            rl_add_contact.setPadding(0, dpIntToPx(20).toInt(), 0, dpIntToPx(52).toInt())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.device_dialog_add_contact)
        // Stretches the window to the full screen width and height and anchors it at the bottom
        // with the bottom-pop animation.
        window?.run {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.common_bottomPop)
            val params = attributes
            params.width = ScreenUtils.getScreenWidth()
            params.height = ScreenUtils.getScreenHeight()
            attributes = params
        }
        initView()

    }

    override fun onDetachedFromWindow() {
        // Dropping the listener stops the adapter from calling back into a dialog that is no
        // longer attached.
        contactAdapter.actionListener = null
        super.onDetachedFromWindow()
    }

    // 设置添加按钮状态
    fun setAddContactEnable(isEnable: Boolean) {
        // The button is greyed when disabled, so its colour always matches whether it can be
        // clicked.
        tv_add_contact.isEnabled = isEnable
        if (isEnable) {
            tv_add_contact.setTextColor(context.getColor(R.color.text_white))
        } else {
            tv_add_contact.setTextColor(context.getColor(R.color.color_C0C0C0))
        }
    }

    // 设置联系人数量限制文字
    fun setContactLimitCount() {
        // Shows the checked count against the limit, for example 5 and 30.
        tv_contact_count.text =
            AppGlobals.getString(
                R.string.device_contact_limit_count,
                contactAdapter.countChecked(),
                contactNumLint
            )
    }

    // 为添加联系人和设备联系人 设置 联系人背景颜色 与设备编辑联系人显示颜色同步
    fun setDataColor(availableList: MutableList<ContactMultiEntity>) {
        // Colours cycle over four palettes, counting only type 2 entries, so section rows do not
        // shift the cycle. The 1st, 5th and 9th contacts get COLOR1, and the 2nd gets COLOR2.
        val mutableList = availableList.filter { it.type == 2 }
        for (i in mutableList.indices) {
            when (i % 4) {
                0 -> {
                    mutableList[i].data.red =
                        DeviceContactActivity.CONTACT_INDEX_COLOR1[0]
                    mutableList[i].data.green =
                        DeviceContactActivity.CONTACT_INDEX_COLOR1[1]
                    mutableList[i].data.blue =
                        DeviceContactActivity.CONTACT_INDEX_COLOR1[2]
                }

                1 -> {
                    mutableList[i].data.red =
                        DeviceContactActivity.CONTACT_INDEX_COLOR2[0]
                    mutableList[i].data.green =
                        DeviceContactActivity.CONTACT_INDEX_COLOR2[1]
                    mutableList[i].data.blue =
                        DeviceContactActivity.CONTACT_INDEX_COLOR2[2]
                }

                2 -> {
                    mutableList[i].data.red =
                        DeviceContactActivity.CONTACT_INDEX_COLOR3[0]
                    mutableList[i].data.green =
                        DeviceContactActivity.CONTACT_INDEX_COLOR3[1]
                    mutableList[i].data.blue =
                        DeviceContactActivity.CONTACT_INDEX_COLOR3[2]
                }

                3 -> {
                    mutableList[i].data.red =
                        DeviceContactActivity.CONTACT_INDEX_COLOR4[0]
                    mutableList[i].data.green =
                        DeviceContactActivity.CONTACT_INDEX_COLOR4[1]
                    mutableList[i].data.blue =
                        DeviceContactActivity.CONTACT_INDEX_COLOR4[2]
                }
            }
        }
    }

    /**
     * Set at construction, before onCreate runs, so initView and the tip dialog always overwrite
     * an initialised value.
     */
    var contactNumLint: Int = 30

    override fun show() {
        // On the first call, super.show() runs onCreate, which initialises contactAdapter and
        // tv_contact_count before the next two lines use them.
        super.show()
        setContactLimitCount()
        contactAdapter.notifyDataSetChanged()
    }

    fun showContactLimitTisDialog() {
        // Rereads the limit so the tip shows the current maximum, not a stale one.
        contactNumLint =
            DeviceContactActivity.maxContactCount
        val content =
            String.format(
                activity.getString(R.string.device_most_contact_tips),
                contactNumLint.toString()
            )
        val btnText = activity.getString(R.string.common_device_bound_dialog_button)
        DialogUtils.showCommonDialog(activity, content = content, isCanCelable = true, confirmText = btnText)
    }

    fun addContacts() {
        // Entries already added are returned even if they are not ticked now.
        var result = contactDatas.filter {
            it.data.isCheckedFromAddContact
                    || it.data.contactEntityCheckState.isAlreadyAdd
        }
        // When nothing is selected, the listener is not called, but the dialog still closes.
        if (result.isNotEmpty()) {
            onSelectDataListener?.onContactsSelected(result as MutableList<ContactMultiEntity>)
        }
        dismiss()
    }
}
