/*
 * Lets the user mark symptoms and a menstrual volume for one day and saves them. init reads the
 * day, earlier choices and a mode flag from the intent, asks the view model for the symptom
 * catalogue and registers initObserve; when the catalogue arrives it is filtered, pre-marked from
 * the intent values and shown in the list. Tapping save collects every marked child code, sends
 * them with the day as epoch seconds through the view model's repository, and closes the screen
 * only on success.
 */
package com.caldatro.module_home.view.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.showToast
import com.caldatro.module_home.adapter.WomanSymptomsListAdapter
import com.caldatro.module_home.bean.WomanSymptomBean
import com.caldatro.module_home.databinding.ActivityWomanHealthSymptomsBinding
import com.caldatro.module_home.v2.womanhealth.WomanHealthViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.lib_base.utils.launchAndCollectInActivity
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

class WomanHealthSymptomsActivity : BaseActivity(R.layout.activity_woman_health_symptoms) {
    private val mBinding: ActivityWomanHealthSymptomsBinding by viewBinding(ActivityWomanHealthSymptomsBinding::bind)
    val mViewModel by viewModels<WomanHealthViewModel>()
    private var selectedDate: LocalDate = LocalDate.now()
    var adapter: WomanSymptomsListAdapter? = null
    private var menstrualVolume: String? = null
    private var selectType: Int = 0
    private var symptoms: ArrayList<String>? = null

    companion object {
        const val SELECTED_DATE = "selectedDate"
        const val SYMPTOMS = "symptoms"
        const val MENSTRUAL_VOLUME = "menstrualVolume"
        const val SELECT_TYPE = "selectType"
    }

    lateinit var womanSymptoBeans: MutableList<WomanSymptomBean>
    override fun init() {
        mBinding.titleBar.setTitle(
            resources.getString(R.string.home_woman_symptoms_record),
            ITitleBarLayout.POSITION.LEFT_OLD
        )
        // The intent must carry a LocalDate under SELECTED_DATE; the non-null cast throws if it is
        // missing.
        selectedDate = intent.getSerializableExtra(SELECTED_DATE) as LocalDate
        symptoms = intent.getStringArrayListExtra(SYMPTOMS)
        menstrualVolume = intent.getStringExtra(MENSTRUAL_VOLUME)
        // Defaults to 0; the value 1 makes initObserve drop the menstrual_volume group so only
        // symptoms can be chosen.
        selectType = intent.getIntExtra(SELECT_TYPE, 0)
        LogUtil.d(AppGlobals.getLogTag(this), "selectedDate:$selectedDate")
        mViewModel.getSymptomsConfig()
        initObserve()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = WomanSymptomsListAdapter(R.layout.item_woman_symptoms_list, null)
        mBinding.recyclerView.adapter = adapter
        mBinding.tvSave.setOnClickListener {
            // womanSymptoBeans is only assigned once the catalogue arrives, so taps before then do
            // nothing instead of throwing.
            if (!::womanSymptoBeans.isInitialized) return@setOnClickListener
            val symptoms = arrayListOf<String>()
            var menstrualVolume = ""
            womanSymptoBeans.forEach {
                // This group yields one value: if several children are marked the last one wins,
                // and if none is marked an empty string is sent.
                if (it.symptomCode == "menstrual_volume") {
                    it.children.forEach { child ->
                        if (child.isClick) {
                            menstrualVolume = child.symptomCode
                        }
                    }
                } else {
                    it.children.forEach { child ->
                        if (child.isClick) {
                            symptoms.add(child.symptomCode)
                        }
                    }
                }
            }
            launchAndCollectInActivity(false, {
                // The day is taken at midnight in the device zone, then turned to milliseconds and
                // divided by 1000, so remarkTime is in whole seconds.
                val date = this@WomanHealthSymptomsActivity.selectedDate.atStartOfDay(
                    ZoneId.systemDefault()
                ).toInstant()
                val time = Date.from(date).time
                mViewModel.repository.saveSymptoms(
                    hashMapOf<String, Any>(
                        "symptoms" to symptoms,
                        "menstrualVolume" to menstrualVolume,
                        "remarkTime" to time / 1000
                    )
                )
            }) {
                onSuccess {
                    val save = resources.getString(R.string.home_woman_btn_save)
                    save.showToast()
                    finish()
                }
                // A failure keeps the screen open and shows the error message.
                onFailed { _, msg ->
                    msg?.showToast()
                }
            }
        }
    }

    fun initObserve() {
        mViewModel.symptomsLiveData.observeState(this) {
            onSuccess {
                it?.let {
                    womanSymptoBeans = it.toMutableList()
                    // The filter reads the old list inside also, because womanSymptoBeans is only
                    // reassigned after also returns.
                    if (selectType == 1) {
                        womanSymptoBeans = mutableListOf<WomanSymptomBean>().also {
                            womanSymptoBeans.forEach { item ->
                                if (item.symptomCode != "menstrual_volume") {
                                    it.add(item)
                                }
                            }
                        }
                    }
                    // Children are only ever set to clicked here, never cleared, so a child
                    // matching either the passed volume or any passed symptom code starts marked.
                    womanSymptoBeans.forEach {
                        it.children.forEach { item ->
                            if (item.symptomCode == menstrualVolume) {
                                item.isClick = true
                            }
                            if (symptoms?.contains(item.symptomCode) == true) {
                                item.isClick = true
                            }
                        }
                    }
                    // A copy typed as Any? is handed to the adapter, so later changes to
                    // womanSymptoBeans' list do not alter the adapter's list.
                    adapter?.setNewInstance(womanSymptoBeans.toMutableList<Any?>())
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
