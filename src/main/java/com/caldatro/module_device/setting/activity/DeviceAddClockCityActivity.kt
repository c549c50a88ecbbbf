/*
 * Lets the user pick a city to add to the world clock list. At the end of init the view model
 * loads every city. The observer copies them into allCountries and mirrors them into
 * selectedCountries, which is the list shown by the letter-grouped adapter. Typing in the search
 * box refilters allCountries into selectedCountries by English or Chinese name, and the clear
 * button restores the full list. Tapping a row rejects cities already in
 * DeviceWorldClockActivity's list; otherwise the city is refreshed through the view model and
 * returned as JSON.
 */
package com.caldatro.module_device.setting.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.pinyin.PyAdapter
import com.caldatro.lib_common.pinyin.SideBar
import com.caldatro.lib_common.utils.showToastRes
import com.caldatro.module_device.data.ClockCity
import com.google.gson.Gson
import com.caldatro.module_device.data.timeZoneString
import com.caldatro.module_device.databinding.DeviceActivityAddClockCityBinding
import com.caldatro.module_device.setting.clockcity.LetterHolder
import com.caldatro.module_device.setting.viewmodel.ClockCityViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import pinyin.PyEntity
import java.util.ArrayList
import java.util.Locale

class DeviceAddClockCityActivity() : BaseActivity(R.layout.device_activity_add_clock_city) {

    private val mBinding: DeviceActivityAddClockCityBinding by viewBinding(DeviceActivityAddClockCityBinding::bind)
    /**
     * This is the same list instance handed to CAdapter, so every filter clears and refills it in
     * place and then calls update.
     */
    private val selectedCountries = ArrayList<ClockCity>()
    /**
     * Holds the full loaded set. Filtering only reads it and never removes from it.
     */
    private val allCountries = ArrayList<ClockCity>()
    private val mViewModel: ClockCityViewModel by viewModels()
    private var adapter: CAdapter? = null
    /**
     * Set from the system language in init and passed to loadAllClockCityList.
     */
    private var isChineseLang = false

    fun handlerSelectCity(city: ClockCity) {
        // A city that is already in the world clock list cannot be added twice
        if (DeviceWorldClockActivity.S_WORLD_CLOCK_DATAS.any { it.index == city.index }) {
            showToastRes(R.string.device_exist_world_clock)
            return
        }
        // The result is set and the screen closes only after the view model's callback, so the
        // caller's "clockCity" extra carries the refreshed daylight-saving data.
        mViewModel.refreshClockCity(city) {
            setResult(RESULT_OK, Intent().apply { putExtra("clockCity", Gson().toJson(city)) })
            finish()
        }
    }

    private fun initObserver() {


        mViewModel.allCities.observe(this){
            // Each emission is appended to allCountries. selectedCountries is then reset to the
            // whole list, so any search typed before the data arrived is no longer applied.
            allCountries.addAll(it)
            selectedCountries.clear()
            selectedCountries.addAll(allCountries)
            adapter?.update(selectedCountries)

        }
    }

    override fun init() { //******************DeviceAddClockCityActivity的init方法//******************
       val language = CommonUtil.getSystemLanguage()
        isChineseLang = language.contains("zh", ignoreCase = true)

        // Registered before loadAllClockCityList is called at the end of init, so the loaded
        // cities reach the adapter.
        initObserver()


        val overLay = mBinding.tvLetter
        mBinding.backButton.setOnClickListener { finish() }

        allCountries.clear()

        adapter = CAdapter(selectedCountries)
        val layoutManager = LinearLayoutManager(this)
        mBinding.cityRecyclerView.layoutManager =layoutManager
        mBinding.cityRecyclerView.adapter = adapter

        mBinding.clearButton.setOnClickListener {
            mBinding.searchInput.setText("")
            selectedCountries.clear()
            selectedCountries.addAll(allCountries)
            adapter?.update(selectedCountries)
        }

        mBinding.searchInput.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Matching below ignores case anyway. An empty query matches every city, because
                // every string contains "". A city whose English and Chinese names are both null
                // never matches.
                val query = s.toString().lowercase()
                selectedCountries.clear()
                allCountries.forEach {
                    if (it.cityEn?.contains(query, ignoreCase = true) == true || it.cityCn?.contains(query, ignoreCase = true) == true) {
                        selectedCountries.add(it)
                    }
                }
                adapter?.update(selectedCountries)
            }
        })

        // #号
        mBinding.sideBar.letters.add(mBinding.sideBar.letters.size, "#")
        mBinding.sideBar.invalidate()
        mBinding.sideBar.setOnLetterChangeListener(object : SideBar.OnLetterChangeListener {
            override fun onLetterChange(letter: String) {
                // 该字母首次出现的位置
                overLay.visibility = View.VISIBLE
                overLay.text = letter
                var position = 0

                adapter?.let {
                    // Finds the header row for the touched letter in the adapter's entities. If
                    // the adapter is null, position stays 0 and the list scrolls to the top.
                    position = it.entityList.indexOf(
                        PyAdapter.LetterEntity(
                            letter
                        )
                    )
                }

                // indexOf returns -1 when no header exists for the letter, for example touching
                // "X" with no X cities. In that case the list stays where it is.
                if (position != -1) {
                    // Offset 0 puts the header at the top edge of the list.
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
            }

            override fun onReset() {
                // Called when the touch on the side bar ends, which hides the letter overlay
                // again.
                overLay.visibility = View.GONE
            }
        })
        mViewModel.loadAllClockCityList(isChineseLang)
    }

    /**
     * PyAdapter builds the rows from ins and asks this class for two row kinds: letter headers and
     * city rows.
     */
    inner class CAdapter(ins: MutableList<ClockCity>) : PyAdapter<RecyclerView.ViewHolder>(ins) {

        override fun onCreateHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return VH(layoutInflater.inflate(R.layout.device_item_country_large_padding, parent, false))
        }

        override fun onBindLetterHolder(holder: RecyclerView.ViewHolder, position: PyAdapter.LetterEntity?) {
            (holder as LetterHolder).letterView.text = position?.letter?.uppercase(Locale.ROOT)
            // Each bound header also passes its uppercase letter to the side bar, keeping the bar
            // in step with the headers being drawn.
            mBinding.sideBar.setLetter(position?.letter?.uppercase(Locale.ROOT))
        }

        override fun onBindHolder(holder: RecyclerView.ViewHolder, data: PyEntity?) {
            // Assumes every non-header entity is a ClockCity. Any other type would throw a
            // ClassCastException here.
            val city = data as ClockCity
            val vh = holder as VH
            vh.nameView.text = city.toName()
            vh.codeView.text = city.timeZoneString

            // The listener is replaced on every bind, so a recycled row always selects the city it
            // currently shows.
            vh.itemView.setOnClickListener { handlerSelectCity(city) }
        }

        override fun onCreateLetterHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return LetterHolder(layoutInflater.inflate(R.layout.device_item_letter, parent, false))
        }
    }

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById<View>(R.id.tv_name) as TextView
        val codeView: TextView = view.findViewById<View>(R.id.tv_code) as TextView
        val checkBox: ImageView = view.findViewById(R.id.ivSelect)
    }



}
