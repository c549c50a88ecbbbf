/*
 * Lists the device's contacts with a side column of index letters, and lets the user add,
 * multi-select and delete them. initView wires both RecyclerViews, the buttons and an observer on
 * the activity-scoped ContactViewModel. The observer passes each contacts update to
 * MineResultHandler and then calls updateSelectState. Selection lives in each entry's
 * data.isChecked flag. The row tap and the select-all box change that flag, and updateSelectState
 * reads it back to drive the select-all box and the delete button. Deletion goes through
 * viewModel.deleteContact after a confirm dialog, and only while the watch is connected.
 */
package com.caldatro.module_device.setting.fragment

import android.app.AlertDialog
import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.brivenor.module_mine.ui.activity.MineResultHandler
import com.caldatro.haylou.app.HyApplication
import com.caldatro.module_device.databinding.DeviceFragmentContactListBinding
import com.caldatro.module_device.entity.ContactEntity
import com.caldatro.module_device.entity.ContactMultiEntity
import com.caldatro.module_device.setting.activity.DeviceContactActivity
import com.caldatro.module_device.setting.adapter.AlphabetAdapter
import com.caldatro.module_device.setting.adapter.ContactAddProviderMultiAdapter
import com.caldatro.module_device.setting.adapter.ContactItemDecoration
import com.caldatro.module_device.setting.adapter.ContactProviderMultiAdapter
import com.caldatro.module_device.setting.viewmodel.ContactViewModel
import com.caldatro.module_device.util.ContactSectionHelper
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import me.jessyan.autosize.utils.AutoSizeUtils

class ContactListFragment: BaseFragment(R.layout.device_fragment_contact_list) {
    internal val mBinding : DeviceFragmentContactListBinding by viewBinding(DeviceFragmentContactListBinding::bind)
    /**
     * Scoped to the host activity, so this fragment shares one ContactViewModel instance with the
     * activity and with any sibling fragment that uses activityViewModels.
     */
    internal val viewModel: ContactViewModel by activityViewModels()

    /**
     * When a row's check box changes through the adapter, the select-all and delete-button state
     * is worked out again through updateSelectState.
     */
    internal val adapter = ContactProviderMultiAdapter(adapterActionListener = object : ContactAddProviderMultiAdapter.AdapterActionListener {
        override fun onItemCheck(checkBox: CheckBox, item: ContactMultiEntity) {
            updateSelectState()
        }
    })

    private val indexLetters = ContactSectionHelper.sectionLetters
    /**
     * This same list object goes to the item decoration and to adapter.setList, and the letter
     * lookup searches it by index, so its order has to match the rows' order.
     */
    internal val contacts:ArrayList<ContactMultiEntity> = ArrayList()

    override fun initView() {
        val maxCount = DeviceContactActivity.maxContactCount
        // Puts maxContactCount, as text, into the tip's placeholder; for example, a limit of 50
        // puts "50" into the tip.
        mBinding.contactCountText.text = String.format(getString(R.string.device_most_contact_tips), maxCount.toString())



        // 初始化侧边字母列表
        val alphabetAdapter = AlphabetAdapter(indexLetters)
        mBinding.contactList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.contactList.adapter = alphabetAdapter

        alphabetAdapter.setOnItemClickListener { adapter, view, position ->
            val localPosition = contacts.indexOfFirst { it.title == indexLetters[position] }
            // indexOfFirst returns -1 when no entry's title matches the tapped letter, for example
            // a letter with no contacts, and then the list stays where it is; otherwise
            // alphabetList scrolls to that entry's index in contacts.
            if (localPosition != - 1) {
                mBinding.alphabetList.smoothScrollToPosition(localPosition)
            }
        }

        // 初始化联系人列表
        mBinding.alphabetList.layoutManager = LinearLayoutManager(requireContext())
        // 100 dp, converted to pixels for the current screen density, goes to
        // ContactItemDecoration together with the shared contacts list.
        val dp2px = AutoSizeUtils.dp2px(mBinding.alphabetList.context, 100f)
        mBinding.alphabetList.addItemDecoration(ContactItemDecoration(contacts,dp2px))
        mBinding.alphabetList.adapter = adapter

        // Returning true marks every long press as handled, with no other action.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            true
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val entity = adapter.data[position] as ContactMultiEntity
            // Only entries of type 4 toggle; a child click in any other entry does nothing. After
            // a toggle, just that row is rebound and the selection state is recomputed.
            if (entity.type == 4) {
                entity.data.isChecked = !entity.data.isChecked;
                adapter.notifyItemChanged(position)
                updateSelectState()
            }
        }

        // Colours are assigned before setList, so the type-2 entries already carry them when the
        // rows first bind.
        assignIndexColors(contacts)

        adapter.setList(contacts)

        // Lets the add icon mirror itself in right-to-left layouts.
        mBinding.addImage.drawable?.setAutoMirrored(true)

        mBinding.addImage.setOnClickListener {
            // At the limit reported by isOverMax, a toast is shown. Otherwise the host asks for
            // contact permission, and the cast throws unless the host is a DeviceContactActivity.
            if (viewModel.isOverMax()){
                Toast.makeText(requireContext(), R.string.device_max_contact, Toast.LENGTH_SHORT).show()
            }else{
                //跳转添加页面
                (requireActivity() as DeviceContactActivity).requestContactPermission()
            }
        }

        mBinding.closeImage.setOnClickListener {
            activity?.finish()
        }

        mBinding.backImage.setOnClickListener {
            activity?.finish()
        }

        //编辑
        mBinding.editImage.setOnClickListener {
            // Toggles edit mode. While editing, the delete button and the select-all box show and
            // the count tip hides. notifyDataSetChanged rebinds every row so each one reflects the
            // new isEdit.
            if (adapter.isEdit){
                adapter.isEdit = false
                mBinding.deleteButton.visibility = View.GONE
                mBinding.checkBox.visibility = View.GONE
                mBinding.contactCountText.visibility = View.VISIBLE
                mBinding.editImage.setText(R.string.edit)
                adapter.notifyDataSetChanged()
            }else{
                adapter.isEdit = true
                mBinding.deleteButton.visibility = View.VISIBLE
                mBinding.checkBox.visibility = View.VISIBLE
                mBinding.contactCountText.visibility = View.GONE
                mBinding.editImage.setText(R.string.edit_finish)
                adapter.notifyDataSetChanged()
            }
        }

        //删除选中
        mBinding.deleteButton.setOnClickListener {
            // Entries with an empty name are never deleted, even if flagged. With nothing
            // selected, the button does nothing.
            val list = adapter.data.filter {it.data.isChecked && it.data.name.isNotEmpty()}
            if (list.isNotEmpty()){
                // The confirm dialog appears only while the watch is connected; otherwise a toast
                // is shown and nothing is deleted.
                if (HyApplication.getInstance().isWatchConnected){
                    AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.string_warming_string))
                        .setMessage(getString(R.string.watchmanage_delete_contact_content))
                        .setPositiveButton(getString(R.string.string_ok_string)) { _, _ ->
                            val selList = ArrayList<ContactEntity>()
                            // Unwraps each selected list entry to its ContactEntity for the view
                            // model.
                            for (i in list){
                                selList.add(i.data)
                            }
                            viewModel.deleteContact(selList)
                        }
                        .setNegativeButton(getString(R.string.string_cancel_string), null)
                        .show()
                }else{
                    Toast.makeText(requireContext(), R.string.device_string_data_syn_error, Toast.LENGTH_SHORT).show()
                }
            }
        }

        //修改全选
        mBinding.checkBox.setOnClickListener {
            val checked = mBinding.checkBox.isChecked
            // Copies the select-all box state to every type-4 entry with a non-empty name and
            // leaves other entries untouched; then all rows are rebound.
            for (index in adapter.data.indices){
                val item = adapter.data[index] as ContactMultiEntity
                if (item.type == 4){
                    if (item.data.name.isNotEmpty()){
                        item.data.isChecked = checked
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }

        // 处理数据变化
        viewModel.contacts.observe(viewLifecycleOwner) {
            // Each new contacts value goes to MineResultHandler first, and then the select-all and
            // delete-button state is recomputed against the updated data.
            MineResultHandler(this, 5)(it)
            updateSelectState()
        }
    }

    companion object {
        /**
         * 为联系人索引分配颜色
         */
        fun assignIndexColors(availableList: ArrayList<ContactMultiEntity>) {
            val indexList = availableList.filter { it.type == 2 }
            val indexCount = indexList.size
            // Colours cycle through the four CONTACT_INDEX_COLOR arrays by position among type-2
            // entries only, so six such entries get colours 1, 2, 3, 4, 1, 2 in order. Entries of
            // other types are skipped and don't shift the cycle. Each array supplies red, green
            // and blue at indices 0 to 2.
            for (i in 0 until indexCount) {
                val colorIndex = i % 4
                when (colorIndex) {
                    0 -> {
                        indexList[i].data.red = DeviceContactActivity.CONTACT_INDEX_COLOR1[0]
                        indexList[i].data.green = DeviceContactActivity.CONTACT_INDEX_COLOR1[1]
                        indexList[i].data.blue = DeviceContactActivity.CONTACT_INDEX_COLOR1[2]
                    }

                    1 -> {
                        indexList[i].data.red = DeviceContactActivity.CONTACT_INDEX_COLOR2[0]
                        indexList[i].data.green = DeviceContactActivity.CONTACT_INDEX_COLOR2[1]
                        indexList[i].data.blue = DeviceContactActivity.CONTACT_INDEX_COLOR2[2]
                    }

                    2 -> {
                        indexList[i].data.red = DeviceContactActivity.CONTACT_INDEX_COLOR3[0]
                        indexList[i].data.green = DeviceContactActivity.CONTACT_INDEX_COLOR3[1]
                        indexList[i].data.blue = DeviceContactActivity.CONTACT_INDEX_COLOR3[2]
                    }

                    3 -> {
                        indexList[i].data.red = DeviceContactActivity.CONTACT_INDEX_COLOR4[0]
                        indexList[i].data.green = DeviceContactActivity.CONTACT_INDEX_COLOR4[1]
                        indexList[i].data.blue = DeviceContactActivity.CONTACT_INDEX_COLOR4[2]
                    }
                }
            }
        }
    }

    fun updateSelectState(){
        // Counts checked entries with a non-empty name. The select-all box is ticked only when
        // that count equals viewModel.contactCount, so 3 of 3 ticks it and 2 of 3 clears it.
        // Delete is enabled whenever at least one entry is selected.
        val itemList = adapter.data.filter { it.data.isChecked && it.data.name.isNotEmpty() }
        val itemCount = itemList.size
        mBinding.checkBox.isChecked = (itemCount == viewModel.contactCount)
        mBinding.deleteButton.isEnabled = itemCount != 0
    }
}
