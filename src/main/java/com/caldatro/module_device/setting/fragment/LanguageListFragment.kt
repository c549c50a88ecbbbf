/*
 * Shows a vertical list of languages from LanguageViewModel and highlights the one whose code
 * matches the value stored in mmkv under "haylou_watch_last_language". A tap writes the tapped
 * item's code to that key and moves the highlight. The list observer and onResume both recompute
 * the highlight by looking the stored code up in the current list, so the highlighted row follows
 * what is stored rather than the adapter's earlier state. getLanguageInfo is called only after the
 * observer is attached, so the loaded list reaches the adapter.
 */
package com.caldatro.module_device.setting.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.databinding.DeviceLanguageListBinding
import com.caldatro.module_device.entity.LanguageBean
import com.caldatro.module_device.setting.adapter.LanguageAdapter
import com.caldatro.module_device.setting.viewmodel.LanguageViewModel
import com.caldatro.module_device.util.ext.mmkv
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment

class LanguageListFragment : BaseFragment(R.layout.device_language_list) {

    private val binding by viewBinding(DeviceLanguageListBinding::bind)

    private val languageViewModel by viewModels<LanguageViewModel>()

    internal val adapter = LanguageAdapter()

    override fun initView() {
        // The code is stored before the redraw, so a later onResume lookup finds this same index
        // and leaves the selection alone.
        adapter.setOnItemClickListener { _, _, position ->
            val languageBean = adapter.data[position]
            val languageCode = languageBean.language
            mmkv.encode("haylou_watch_last_language", languageCode)
            adapter.selectedPosition = position
            // Both the old and the new selected rows change, so the whole list is redrawn.
            adapter.notifyDataSetChanged()
        }

        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        languageViewModel.languageList.observe(
            viewLifecycleOwner,
            Observer { languageBeans ->
                adapter.selectedPosition = indexOfLastLanguage(languageBeans)
                adapter.setList(languageBeans)
                adapter.notifyDataSetChanged()
            },
        )
        languageViewModel.getLanguageInfo()
    }

    /**
     * Returns the index of the first item whose language equals the stored code. For example,
     * stored "en" with the list [fr, en] gives 1. It returns -1 when nothing matches, when the
     * list is empty, or when reading throws, because the exception is swallowed.
     */
    private fun indexOfLastLanguage(languages: List<LanguageBean>): Int {
        try {
            val languageSp = mmkv.decodeString("haylou_watch_last_language", "")
            languages.forEachIndexed { index, languageBean ->
                if (languageBean.language == languageSp) {
                    return index
                }
            }
        } catch (e: Exception) {
        }
        return -1
    }

    /**
     * Re-reads storage whenever the fragment resumes and redraws only when the computed index
     * differs from the current one.
     */
    override fun onResume() {
        super.onResume()
        val languages = adapter.data
        val lastIndex = indexOfLastLanguage(languages)
        if (adapter.selectedPosition != lastIndex) {
            adapter.selectedPosition = lastIndex
            adapter.notifyDataSetChanged()
        }
    }
}
