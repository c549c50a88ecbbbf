/*
 * Screen for syncing a watch language. It observes the view model's sync progress, sync state and
 * language list, then either requests language info or starts syncing a LanguageBean passed in its
 * arguments. A back-press callback finishes the activity only when the sync state is SUCCESS or
 * FAILURE. In every other state it shows an exit dialog instead.
 */
package com.caldatro.module_device.setting.fragment

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.internal.k
import by.kirich1409.viewbindingdelegate.viewBinding
import com.brivenor.module_mine.ui.activity.DispatchClickListener
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_device.databinding.DeviceSynLanguageBinding
import com.caldatro.module_device.entity.LanguageBean
import com.caldatro.module_device.entity.SyncLangState
import com.caldatro.module_device.setting.viewmodel.LanguageViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import ota.ResultDispatcher

class SynLanguageFragment : BaseFragment(R.layout.device_syn_language) {


    val viewModel by viewModels<LanguageViewModel>()
    internal val mBinder by viewBinding(DeviceSynLanguageBinding::bind)

    override fun initView() {
        // With no arguments the language info is requested. Otherwise the bundle must hold a
        // LanguageBean under "language", and the cast throws if that entry is missing or of
        // another type.
        val data = arguments
        viewModel.syncProgress.observe(viewLifecycleOwner, ResultDispatcher(this, 11)::invoke)
        viewModel.syncState.observe(viewLifecycleOwner, k(this, 14)::invoke)
        viewModel.languageList.observe(viewLifecycleOwner, LanguageListObserver(this)::invoke)
        if (data == null)
            viewModel.getLanguageInfo()
        else {
            val langBean = data.getSerializable("language") as LanguageBean
            viewModel.doLanguage(langBean)
        }
        mBinder.firstTextView.setOnClickListener(DispatchClickListener(this, 11))
        // The callback is registered with this fragment as lifecycle owner and enabled from the
        // start. While the fragment is active it consumes every back press, so default back
        // navigation does not run.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A null state falls to the else branch like any other non-final state.
                    // SUCCESS and FAILURE finish the activity and return before any dialog is
                    // built.
                    val make = when (viewModel.syncState.value) {
                        SyncLangState.SUCCESS, SyncLangState.FAILURE -> {
                            requireActivity().finish()
                            return
                        }


                        else -> requireContext().getString(R.string.device_ota_update_exit_dialog_content)
                    }
                    // The dialog has one acknowledge button and can be dismissed by tapping
                    // outside it; this branch neither finishes the activity nor navigates.
                    CommonDialog(
                        requireContext(),
                        null,
                        make,
                        positiveText = requireContext().getString(R.string.device_understood),
                        isCancelableOnTouchOutside = true
                    ).show()
                }
            })
    }

}
