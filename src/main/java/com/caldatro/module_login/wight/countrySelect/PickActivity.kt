/*
 * Shows a searchable, letter-indexed list of countries and returns the one the user picks to the
 * calling screen. `init` loads every country into `allCountries`, copies it into
 * `selectedCountries` and hands that same list to `CAdapter`, so search filtering and the
 * recommendation row change what the adapter shows. A tap on the recommendation row with no
 * recommendation yet asks for coarse location; once granted, `loadLocation` reverse-geocodes the
 * cached fix off the main thread and matches the country name against `allCountries`. Row taps and
 * the recommendation row both write `selectCountry`, and tapping `recommendText` sends it back as
 * a JSON-like "country" extra with RESULT_OK.
 */
package com.caldatro.module_login.wight.countrySelect

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.utils.LocationUtils
import com.caldatro.lib_common.permission.LocationPermissionInterceptor
import com.caldatro.lib_common.pinyin.PyAdapter
import com.caldatro.lib_common.pinyin.SideBar
import com.caldatro.module_device.setting.clockcity.LetterHolder
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.RegionUtils
import com.caldatro.module_login.databinding.ActivityPickBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pinyin.PyEntity
import java.util.Locale

class PickActivity : BaseActivity(R.layout.activity_pick) {
    /**
     * Full country list, filled once in init; the search filter and the location match read it but
     * never change it.
     */
    val allCountries = ArrayList<Country>()
    /**
     * The list currently shown; it is the same instance given to CAdapter, so the text watcher
     * clears and refills it before calling update.
     */
    private val selectedCountries = ArrayList<Country>()
    private var side: SideBar? = null
    /**
     * The checked country; rows compare against it by name, and the confirm click serialises it
     * into the result.
     */
    var selectCountry: Country? = null
    var location: Location? = null
    private var ivSelect: ImageView? = null
    override fun init() {
        setStatusBarColor(R.color.white, false)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_pick)
        side = findViewById<SideBar>(R.id.side)
        val editText = findViewById<EditText>(R.id.et_search)
        val textView = findViewById<TextView>(R.id.tv_letter)
        ivSelect = findViewById(R.id.ivSelect)
        allCountries.clear()
        allCountries.addAll(Country.getAll(this))
        selectedCountries.clear()
        // Start with every country visible, the same list an empty search restores.
        selectedCountries.addAll(allCountries)
        val countriesList = CAdapter(selectedCountries)
        recyclerView.setAdapter(countriesList)
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView.setLayoutManager(linearLayoutManager)
        recyclerView.setAdapter(countriesList)
        mBinding.titleBar.setTitle(getString(R.string.log_select_region))
        // With no recommendation yet, a tap only starts the permission and location flow; after
        // loadLocation has set one, a tap selects it, appending it to the shown list if the search
        // filter had removed it.
        mBinding.recommendLayout.setOnClickListener {
            if (recommendCountries == null) {
                requestLocationPermission()
                return@setOnClickListener
            }
            if (!selectedCountries.contains(recommendCountries!!)) {
                selectedCountries.add(recommendCountries!!)
            }
            mBinding.recommendText.setEnabled(true)
            selectCountry = recommendCountries
            updateRecommendSelect()
            countriesList.notifyDataSetChanged()
        }
        // Confirms the choice: the string is built by concatenation, with name and locale quoted
        // and code and flag written bare, e.g. code 33 gives "code":33. With nothing selected the
        // extra is null but the result is still RESULT_OK.
        mBinding.recommendText.setOnClickListener {
            val intent = Intent()
            val country = selectCountry
            intent.putExtra(
                "country",
                if (country != null) "{\"name\":\"" + country.name + "\", \"code\":" + country.code + ", \"flag\":" + country.flag + ",\"locale\":\"" + country.locale + "\"}" else null
            )
            setResult(RESULT_OK, intent)
            finish()
        }
        editText.addTextChangedListener(object : TextWatcher {
            // Keeps countries whose name contains the text case-insensitively, or whose dialing
            // code contains it as digits, e.g. "44" keeps codes 44 and 244; Locale.ROOT keeps
            // lowercasing independent of the device language; an empty text keeps every country.
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                selectedCountries.clear()
                for (item in allCountries) {
                    if (item.name.lowercase(Locale.ROOT)
                            .contains(text.lowercase(Locale.ROOT)) || item.code.toString()
                            .contains(text)
                    ) {
                        selectedCountries.add(item)
                    }
                }
                countriesList.update(selectedCountries)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // Adds "#" after the existing sidebar letters and redraws so it appears.
        side?.let {
            it.letters.add(it.letters.size, "#")
            it.invalidate()
        }
        side?.setOnLetterChangeListener(object : SideBar.OnLetterChangeListener {
            // Shows the touched letter in the overlay and scrolls its header to the top; when
            // indexOf finds no equal entry in entityList it returns -1 and the list does not move.
            override fun onLetterChange(letter: String) {
                textView.visibility = View.VISIBLE
                textView.text = letter
                val pyItem: PyEntity = PyAdapter.LetterEntity(letter)
                val indexOf = countriesList.entityList.indexOf(pyItem)
                if (indexOf != -1) {
                    linearLayoutManager.scrollToPositionWithOffset(indexOf, 0)
                }
            }

            // Hides the letter overlay when the sidebar is released.
            override fun onLetterReset() {
                textView.visibility = View.GONE
            }
        })

    }

    /**
     * Both branches keep layout fullscreen; with barTextWhite false the light-status-bar flag
     * gives dark icons, which init pairs with a white bar.
     */
    fun setStatusBarColor(colorId: Int, barTextWhite: Boolean) {
        //设置状态栏文字颜色
        if (barTextWhite) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.statusBarColor = resources.getColor(colorId)
    }

    /**
     * Null until loadLocation matches a geocoded country name; the recommendation click uses null
     * to decide whether to ask for location.
     */
    var recommendCountries: Country? = null

    /**
     * Looks up and geocodes on the IO dispatcher and switches to Main for UI; no fix or a missing
     * country name shows the failure text, a country code found in overseasCritical shows "__",
     * and otherwise the name is matched against the list.
     */
    private fun loadLocation() {
        lifecycleScope.launch(Dispatchers.IO) {
            location = getLastKnownLocation();
            if (location != null) {
                var address: String?
                val addressFromLocation = LocationUtils.getAddressFromLocation(
                    location!!.latitude,
                    location!!.longitude
                )
                // countryName may itself be null, which reaches the failure branch below through
                // the finalAddress == null check.
                address = if (addressFromLocation == null) "unknown" else addressFromLocation.countryName

                val from =
                    LocationUtils.getAddressFromLocation(location!!.latitude, location!!.longitude)
                // A failed geocode yields an empty code, which is then checked against
                // overseasCritical.
                val currentCountryCode = from?.countryCode ?: ""
                if (RegionUtils.overseasCritical.contains(currentCountryCode)) {
                    address = "__"
                }

                val finalAddress = address
                withContext(Dispatchers.Main) {
                    LogUtil.log(AppGlobals.getLogTag(this), "getLocation()$finalAddress")
                    if (finalAddress == "__") {
                        mBinding.nextButton.setText("__")
                    } else if (finalAddress == "unknown" || finalAddress == null) {
                        // 定位失败
                        mBinding.nextButton.setText(getString(R.string.log_country_select_location_fail))
                    } else {
                        // Matching is whole-name and case-insensitive; the loop does not stop, so
                        // the last match wins, and no match leaves the button text and
                        // recommendation unchanged.
                        for (item in allCountries) {
                            if (item.name.lowercase(Locale.ROOT)
                                    .equals(finalAddress.lowercase(Locale.ROOT))
                            ) {
                                recommendCountries = item
                                mBinding.nextButton.setText(
                                    item.name + " +"
                                            + item.code + " " + getString(R.string.log_country_select_location_recommend)
                                )
                            }
                        }
                    }
                }
            } else {
                LogUtil.log(AppGlobals.getLogTag(this), "定位失败" + location)
// 定位失败
                lifecycleScope.launch(Dispatchers.Main) {
                    mBinding.nextButton.setText(getString(R.string.log_country_select_location_fail))
                }
            }
        }
    }

    private val mBinding: ActivityPickBinding by viewBinding(ActivityPickBinding::bind)

    /**
     * Only reached after requestLocationPermission has granted coarse location, hence the
     * suppressed check. It reads only cached fixes and keeps the smallest accuracy radius, e.g. 20
     * m beats 500 m. With none cached it tries the best enabled coarse, low-power provider, which
     * can still return null.
     */
    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation(): Location? {
        val mLocationManager =
            applicationContext.getSystemService(LOCATION_SERVICE) as LocationManager
        var bestLocation: Location? = null
        for (provider in mLocationManager.getProviders(true)) {
            val l = mLocationManager.getLastKnownLocation(provider) ?: continue
            if (bestLocation == null || l.accuracy < bestLocation.accuracy) {
                bestLocation = l
            }
        }
        if (bestLocation == null) {
            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_COARSE
            criteria.isAltitudeRequired = false
            criteria.isBearingRequired = false
            criteria.isCostAllowed = true
            criteria.powerRequirement = Criteria.POWER_LOW
            val provider = mLocationManager.getBestProvider(criteria, true)
            if (!TextUtils.isEmpty(provider)) {
                return mLocationManager.getLastKnownLocation(provider!!)
            }
        }
        return bestLocation
    }

    /**
     * Requests coarse location only, with an interceptor that uses the country-selection
     * explanation string; `all` is true only when every requested permission is granted, which
     * shows the locating text and starts loadLocation.
     */
    private fun requestLocationPermission() {
        XXPermissions.with(this)
            .permission(arrayOf(Permission.ACCESS_COARSE_LOCATION))
            .interceptor(LocationPermissionInterceptor(R.string.common_location_content_select_country))
            .unchecked()
            .request { _, all ->
                if (all) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        mBinding.nextButton.setText(getString(R.string.log_country_device_locationing))
                        loadLocation()
                    }
                } else {
                    LogUtil.log(
                        AppGlobals.getLogTag(this@PickActivity),
                        "requestLocationPermission 没有授予定位权限"
                    )
                    mBinding.nextButton.setText(getString(R.string.log_country_select_location_fail))
                }
            }
    }

    /**
     * Inner class so bindings can read selectCountry and side from the activity.
     */
    inner class CAdapter(list: List<PyEntity>) : PyAdapter<RecyclerView.ViewHolder>(list) {
        @SuppressLint("NotifyDataSetChanged")
        override fun onBindHolder(app: RecyclerView.ViewHolder, decoration: PyEntity?) {
            val s =
                app as CountryViewHolder
            val w: ImageView = s.checkView
            val item = decoration as Country
            val name = item.name
            s.nameView.text = name
            s.codeView.text = "+" + item.code
            val currentItem = selectCountry
            if (currentItem?.name.equals(name)) {
                w.visibility = View.VISIBLE
            } else {
                w.visibility = View.GONE
            }
            s.itemView.setOnClickListener {
                //item 选择操作
                selectCountry = item

                updateRecommendSelect()
                notifyDataSetChanged()

            }
        }

        override fun onBindLetterHolder(app: RecyclerView.ViewHolder, letterItem: PyAdapter.LetterEntity?) {
            val s = app as LetterHolder
            // Headers are upper-cased with Locale.ENGLISH, and every header bind also passes its
            // letter to the sidebar, which must already have been found in init.
            s.letterView.text = letterItem?.letter?.uppercase(Locale.ENGLISH)
            side!!.setLetter(letterItem?.letter?.uppercase(Locale.ENGLISH))
        }

        override fun onCreateHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
            return CountryViewHolder(
                layoutInflater.inflate(
                    R.layout.log_item_country_large_padding,
                    viewGroup, false
                )
            )
        }

        override fun onCreateLetterHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
            return LetterHolder(
                layoutInflater.inflate(
                    R.layout.item_letter,
                    viewGroup, false
                )
            )
        }
    }

    /**
     * Shows the tick on the recommendation row only while the selected and recommended countries
     * have the same name.
     */
    fun updateRecommendSelect() {
        if (selectCountry?.name == recommendCountries?.name) {
            ivSelect?.visibility = View.VISIBLE
        } else {
            ivSelect?.visibility = View.GONE
        }
    }

}
