/*
 * Shows the contacts stored on the watch and lets the user pick phone contacts to send to it. On
 * start it shows the empty fragment, begins observing the view model's contact list and asks the
 * view model to load contacts from the watch. Each list update swaps the container between the
 * list and empty fragments. requestContactPermission checks READ_CONTACTS and then opens the add
 * dialog, shows an explanation, or asks for the permission, whose result leads to one of those
 * same two dialogs. The add dialog reads phone contacts once, groups them by section, marks those
 * already on the watch, and hands the user's selection to the view model.
 */
package com.caldatro.module_device.setting.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_device.dialog.DeviceAddContactDialog
import com.caldatro.module_device.entity.ContactEntity
import com.caldatro.module_device.entity.ContactMultiEntity
import com.caldatro.module_device.setting.fragment.ContactEmptyFragment
import com.caldatro.module_device.setting.fragment.ContactListFragment
import com.caldatro.module_device.setting.viewmodel.ContactViewModel
import com.caldatro.module_device.util.ContactSectionHelper
import com.caldatro.haylou.utils.CommonUtils
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity

/**
 * 手表联系人
 */
class DeviceContactActivity : BaseActivity(R.layout.device_activity_contact) {
    companion object {
        @JvmField
        val CONTACT_INDEX_COLOR1 = arrayOf(62, 157, 251)

        @JvmField
        val CONTACT_INDEX_COLOR2 = arrayOf(0, 210, 174)

        @JvmField
        val CONTACT_INDEX_COLOR3 = arrayOf(255, 143, 57)

        @JvmField
        val CONTACT_INDEX_COLOR4 = arrayOf(251, 83, 133)

        //手表端可存储的最大联系人数，按手表型号区分
        val maxContactCount: Int
            get() {
                // LS20 and LS23 are matched case-insensitively and checked first, so they return
                // 100 before any rule below runs.
                if ("LS20".equals(CommonUtil.getWatchModel(), true)
                    || "LS23".equals(CommonUtil.getWatchModel(), true)
                    || TextUtils.equals(CommonUtil.getWatchModel(), "LS23")
                ) {
                    return 100
                }
                val watchModel = CommonUtil.getWatchModel()
                // Branches are tried in order, so an explicit model match wins over the isHcGroup
                // check (HSR01 gives 30 before the group is checked), and any model not listed and
                // not in the HC group falls back to 30.
                return if (watchModel == "HSS02" || watchModel == "HSR03") {
                    100
                } else if (watchModel == "HCS02"
                    || watchModel == "HSR01"
                    || watchModel == "HCS04"
                ) {
                    30
                } else if (DeviceModelHelper.isHcGroup()) {
                    10
                } else if (watchModel == "LS30") {
                    20
                } else if (watchModel == "HPS02") {
                    40
                } else {
                    30
                }
            }
    }


    private val mViewModel: ContactViewModel by viewModels()

    private var deviceAddContactDialog: DeviceAddContactDialog? = null
    /**
     * Cache of phone contacts grouped for the dialog; it is read from the system only while empty,
     * so later openings reuse it.
     */
    private var contactDialogList: MutableList<ContactMultiEntity> = mutableListOf()

    /**
     * Registered as a field because activity result launchers must be registered before the
     * activity starts; granted opens the add dialog, refused shows the settings prompt.
     */
    private val contactPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                showAddContactDialog()
            } else {
                showNoPermissionDialog()
            }
        }

    private fun initObserver() {
        mViewModel.contacts.observe(
            this
        ) { list: List<ContactMultiEntity> ->
            if (list.isEmpty()) {
                showNoData()
            } else {
                showContent()
            }
        }
    }

    /**
     * 标记已经存在于手表上的联系人
     */
    private fun setAlreadyAddedContact() {
        // The flag is cleared first so marks from an earlier opening don't survive after a contact
        // is removed from the watch.
        contactDialogList.forEach { it: ContactMultiEntity ->
            it.data.contactEntityCheckState.isAlreadyAdd = false

            mViewModel.contacts.value?.forEach { contact: ContactMultiEntity ->
                if (it.data.name.isNotEmpty() && it.data.phone.isNotEmpty()) {
                    if (contact.data.name == it.data.name && contact.data.phone == it.data.phone) {
                        it.data.contactEntityCheckState.isAlreadyAdd = true
                    }
                }
            }
        }
    }

    private fun showAddContactDialog() {
        if (contactDialogList.isEmpty()) { // 仅在列表为空时读取系统通讯录
            val phones = ContactSectionHelper.phoneContentUri
            // This local list shadows the field; the grouped result is written back to the field
            // at the end.
            val contactDialogList = arrayListOf<ContactMultiEntity>()

            val resolver = contentResolver
            val cursor =
                resolver.query(
                    phones,
                    arrayOf(
                        ContactSectionHelper.numberColumn,
                        ContactSectionHelper.displayNameColumn
                    ),
                    null,
                    null,
                    null
                )
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    try {
                        // If a column is missing or its value is null, the read throws and the
                        // catch below skips just that row.
                        val name =
                            cursor.getString(cursor.getColumnIndex(ContactSectionHelper.displayNameColumn))
                                .trim()
                        var phone =
                            cursor.getString(cursor.getColumnIndex(ContactSectionHelper.numberColumn))
                        // Spaces are stripped so "138 0000 0000" is stored as "13800000000"; the
                        // name is trimmed but the pinyin is built from the untrimmed name.
                        phone = phone.replace(" ", "")
                        val pinyin =
                            CommonUtils.toPinyin(
                                cursor.getString(
                                    cursor.getColumnIndex(
                                        ContactSectionHelper.displayNameColumn
                                    )
                                )
                            )
                        contactDialogList.add(
                            ContactMultiEntity(
                                2,
                                data = ContactEntity(name, phone, namePinyin = pinyin)
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                cursor.close()
            }
            // Set to the raw contact count before grouping, and only on the first read; later
            // openings pass the stored value to the dialog.
            ContactSectionHelper.sectionCount = contactDialogList.size
            this.contactDialogList = ContactSectionHelper.groupBySection(contactDialogList)
        } else {
            // On reopening, selections left from the previous dialog are cleared so the user
            // starts with nothing checked.
            contactDialogList.forEach { contact: ContactMultiEntity ->
                contact.data.isCheckedFromAddContact = false
            }
        }
        // Any dialog still showing is dismissed so only one add dialog is on screen.
        if (deviceAddContactDialog != null && deviceAddContactDialog?.isShowing == true) {
            deviceAddContactDialog?.dismiss()
            deviceAddContactDialog = null
        }
        deviceAddContactDialog =
            DeviceAddContactDialog(
                this,
                contactDialogList,
                ContactSectionHelper.sectionCount,
                object : DeviceAddContactDialog.OnSelectDataListener {
                    override fun onContactsSelected(data: MutableList<ContactMultiEntity>) {
                        mViewModel.setContact2Watch(data)
                    }
                }
            )
        // Marks are set on the shared entity objects after the dialog is built but before it is
        // shown.
        setAlreadyAddedContact()
        deviceAddContactDialog?.show()
    }

    private fun showContent() {
        // A new fragment instance replaces the container on every list update, even if the list
        // fragment is already shown.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContactContainer, ContactListFragment()).commit()
    }

    private fun showNoData() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContactContainer, ContactEmptyFragment()).commit()
    }

    private fun showNoPermissionDialog() {
        CommonDialog(
            this,
            getString(R.string.device_get_contact_permission),
            getString(R.string.device_get_contact_permission_tips),
            getString(R.string.common_goto_open),
            getString(R.string.common_cancel),
            { _: View ->
                val uri: Uri = Uri.parse("package:${AppUtils.getAppPackageName()}")
                // Opens this app's system details page, where the user can grant the permission
                // manually.
                startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
            },
            null,
            0,
            0,
            false,
            true,
            true,
            true).show()
    }

    override fun init() {
        // The empty fragment is shown first so the container isn't blank until watch contacts
        // arrive.
        showNoData()
        initObserver()
        mViewModel.getContactFromWatch()
    }

    fun requestContactPermission() {
        //检查当前权限是否获取联系人权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
            == PackageManager.PERMISSION_GRANTED
        ) {
            showAddContactDialog()
        } else { //判断曾经是否已拒绝了获取权限的请求
            /*
             *	第一次询问：false
             *	第一次拒绝：true
             *	第二次询问：false
             *	点击不再提醒后：false
             */
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_CONTACTS
                )
            ) { //临时拒绝，显示提示框说明
                // Rationale is true after an earlier refusal, so the explanation dialog is shown
                // instead of asking again.
                showNoPermissionDialog()
            } else { //第一次询问或者不再提醒
                // After "don't ask again" the request returns denied at once, and the callback
                // then shows the settings prompt.
                contactPermission.launch(Manifest.permission.READ_CONTACTS)
            }
        }
    }


}
