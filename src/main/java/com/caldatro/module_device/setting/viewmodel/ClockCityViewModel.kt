/*
 * Keeps the world-clock cities of a settings screen in step between the local database, the
 * connected watch and a city-time web service. loadAllClockCityList fills allCities from the
 * database, seeding it once from the bundled clock.json, while loadDeviceClockCityList reads the
 * watch's cities, matches each to a database row and publishes deviceCities. It then fetches fresh
 * zone data for cities whose daylight-saving end time is missing or past, saves what changed and
 * sends the merged list back to the watch. Adding and deleting go to the watch first, and
 * deviceCities changes only after the watch answers. The cityLocations map, read from
 * cities_location.json under its own lock, supplies the coordinates each city carries when
 * converted for the watch.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.module_device.data.CityLocation
import com.caldatro.module_device.data.ClockCity
import com.caldatro.module_device.data.getRawOffset
import com.caldatro.module_device.data.isSameDaylight
import com.caldatro.module_device.data.toBle
import com.caldatro.module_device.data.toClockCity
import com.caldatro.module_device.data.toDbClockCity
import com.caldatro.module_device.data.toLatlngPoint
import com.caldatro.module_device.entity.CityTimeDetail
import com.caldatro.module_device.repository.DeviceHttpConfig
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_device.util.ext.putValue
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.data.bean.WorldClockCity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONException
import rf.LogExporter
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.TimeZone

class ClockCityViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first use, so only the network refreshes build the service.
     */
    private val deviceService by lazy { DeviceHttpConfig.deviceService() }

    /**
     * Full city catalogue, sorted by pinyin, posted only by loadAllClockCityList.
     */
    val allCities = MutableLiveData<List<ClockCity>>()

    /**
     * Keyed by the CityLocation field c, which locationOf matches against cityCode.toString();
     * until loadCityLocations has filled it, every lookup finds nothing.
     */
    private val cityLocations = HashMap<String, CityLocation>()

    /** The city's location as the watch takes it, read under the lock that loadCityLocations fills the map in. */
    private fun locationOf(city: ClockCity) =
        synchronized(cityLocations) { cityLocations[city.cityCode.toString()] }.toLatlngPoint()

    /**
     * Cities currently on the watch; each update posts a new list built from the current value.
     */
    val deviceCities = MutableLiveData<List<ClockCity>>()

    /**
     * An mmkv flag makes the bundled list go into the database once; the flag is written after the
     * insert, so an insert that throws leaves it unset and the next call seeds again.
     */
    private fun initDefaultClockCities() {
        val key = "clock_City_has_init_2025_5_27"
        if (!mmkv.decodeBool(key, false)) {
            // A failed asset read yields an empty list, so nothing is seeded but the flag is still
            // set; loadAllClockCityList's empty-table check then reads the asset again.
            val initClockCities = readClockCitiesFromAssets(HyApplication.getContext())
            AppDatabase.getInstance().clockCityDao().insert(initClockCities.map { it.toDbClockCity() }.toMutableList())
            putValue(key, true)
        }
    }


    /**
     * Seeding runs first so that the database has rows to match the watch's entries against.
     */
    fun loadDeviceClockCityList() {
        viewModelScope.launch(Dispatchers.IO) {
            initDefaultClockCities()
            // True for any system language beginning with "zh" in any case, such as "zh-TW" or
            // "ZH".
            val cityLanguage = CommonUtil.getSystemLanguage().startsWith("zh", true)
            launchUI {
                // A failed watch request ends in the empty catch, leaving deviceCities as it was.
                requestWhenConnected(true) {
                    getWatchControlHelper()?.getClockCityList()
                }.catch {
                    //加载世界时钟失败
                }.collect { clockCityList ->

                    val list = clockCityList!!.mapNotNull { dbCity ->
                        val cityTable = if (dbCity.id == -1) {
                            // A watch entry with id -1 is looked up by exact name, any other by
                            // id; if that finds nothing, getClockCityByStartingName is tried with
                            // the name.
                            AppDatabase.getInstance().clockCityDao().getClockCityByName(dbCity.cityName)
                        } else {
                            AppDatabase.getInstance().clockCityDao().getClockCityById(dbCity.id.toString())
                        } ?: AppDatabase.getInstance().clockCityDao().getClockCityByStartingName(dbCity.cityName)
                        // Entries without a database row are logged and dropped by mapNotNull, so
                        // deviceCities can hold fewer cities than the watch.
                        if (cityTable == null) {
                            LogExporter.writeLog("cityTable 未找到 ${dbCity.cityName} ${dbCity.id}", Log.INFO)
                            null
                        } else {
                            dbCity to cityTable
                        }
                    }
                    // Names and codes come from the database row in the chosen language; bleId,
                    // timeZone and jetLag come from the watch's entry.
                    val deviceClockList = list.map { (bCity, cityTable) ->
                        cityTable.toClockCity(cityLanguage, bCity.bleId, bCity.timeZone, bCity.jetLag)
                    }
                    // Posted before any network call so the screen shows the watch's cities at
                    // once; a second post follows only if something changed.
                    deviceCities.postValue(deviceClockList)

                    launchUI {
                        // Collect the codes of cities whose daylight saving data is missing or expired
                        val builder = StringBuilder().apply {
                            deviceClockList.forEach {
                                // The end time is a string of epoch seconds compared with the
                                // current second: an end of 1000 with now at 1500 marks the city
                                // for a fetch, as does an empty value.
                                if (TextUtils.isEmpty(it.daylightSavingEndTime) || it.daylightSavingEndTime!!.toLong() < System.currentTimeMillis() / 1000) {
                                    this.append(it.cityCode)
                                        .append(",")
                                }
                            }
                        }
                        // Drops the trailing comma, so "A,B," becomes "A,B"; with no stale city
                        // the string is empty, cityCodes stays null and the loop below does
                        // nothing.
                        val cityCds = if (builder.contains(",")) builder.substring(0, builder.length - 1) else ""
                        val cityCodes = if (TextUtils.isEmpty(cityCds)) {
                            null
                        } else {
                            // A request that throws gives null and is handled like an answer
                            // without details, so no city changes.
                            val response = try {
                                deviceService.getCityList(cityCds)
                            } catch (e: Exception) {
                                null
                            }
                            (response?.data)?.cityTimeDetails
                        }
                        val updatedCities = mutableListOf<ClockCity>()
                        cityCodes?.forEach {
                            // The service's cityEn is matched against cityCode; a detail that
                            // matches no city leaves dbCity null and every check below is skipped.
                            val dbCity = deviceClockList.firstOrNull { dbCity -> dbCity.cityCode == it.cityEn }
                            var isChanged = false
                            // Only this check and the daylight one copy service values; the offset
                            // and jetLag checks merely mark the city as changed.
                            if (dbCity != null && dbCity.timeZone != it.timeZone) {
                                dbCity.timeZone = it.timeZone
                                dbCity.timeZoneName = it.timeZoneName
                                isChanged = true
                            }
                            // Compares the raw offset of the city's bTimeZone with the service's,
                            // logging both values on a mismatch.
                            if (dbCity?.bTimeZone != null && dbCity.bTimeZone!!.rawOffset != it.getRawOffset()) {
                                LogExporter.writeLog("dbCity RawOffset ${dbCity.bTimeZone!!.rawOffset}  netCity ${it.getRawOffset()} ", Log.INFO)
                                isChanged = true
                            }
                            // Cities with jetLag -1 are left out of this check.
                            if (dbCity != null && (dbCity.jetLag != -1) && dbCity.bTimeZone != null) {
                                val currentTimeZone = TimeZone.getDefault()
                                // Offset from the phone's zone in seconds, e.g. a city at
                                // 3,600,000 ms with the phone at 28,800,000 ms gives (3,600,000 −
                                // 28,800,000) / 1000 = −25,200; a null jetLag also counts as
                                // changed.
                                val calJetLag = (dbCity.bTimeZone!!.rawOffset - currentTimeZone.rawOffset) / 1000

                                if (dbCity.jetLag == null || calJetLag != dbCity.jetLag) {
                                    LogExporter.writeLog("dbCity jetLan 不同 dbCity ${dbCity.jetLag}  currentJetLan $calJetLag ", Log.INFO)
                                    isChanged = true
                                }
                            }
                            // Same comparison, but through the ClockCity getRawOffset extension
                            // rather than bTimeZone.
                            if (dbCity != null && dbCity.getRawOffset() != it.getRawOffset()) {
                                LogExporter.writeLog("dbCity RawOffset ${dbCity.getRawOffset()}  netCity ${it.getRawOffset()} ", Log.INFO)
                                isChanged = true
                            }
                            // When isSameDaylight says the periods differ, all three daylight
                            // fields are taken from the service.
                            if (dbCity != null && !dbCity.isSameDaylight(it)) {
                                dbCity.daylightSavingEndTime = it.daylightSavingEndTime
                                dbCity.daylightSavingStartTime = it.daylightSavingStartTime
                                dbCity.isUsedDaylightSavingTime = it.isUsedDaylightSavingTime
                                isChanged = true
                            }
                            // dbCity is an element of deviceClockList, so the edits above are
                            // already in those objects as well.
                            if (isChanged) dbCity?.let {
                                updatedCities.add(dbCity)
                            }
                        }
                        // The database write and the resend to the watch happen only if at least
                        // one city changed.
                        if (updatedCities.isNotEmpty()) {
                            LogExporter.writeLog("时区有更新:$updatedCities", Log.INFO)
                            //更新数据库
                            AppDatabase.getInstance().clockCityDao().insert(updatedCities.map { it.toDbClockCity() }.toMutableList())
                            // Daylight fields of each changed city are copied by cityCode onto the
                            // current deviceCities entries; unchanged entries are kept as they
                            // are.
                            val mergedCities = ArrayList<ClockCity>()
                            deviceCities.value?.forEach { deviceCity ->
                                val updatedCity = updatedCities.firstOrNull { it.cityCode == deviceCity.cityCode }
                                updatedCity?.let {
                                    deviceCity.daylightSavingEndTime = it.daylightSavingEndTime
                                    deviceCity.daylightSavingStartTime = it.daylightSavingStartTime
                                    deviceCity.isUsedDaylightSavingTime = updatedCity.isUsedDaylightSavingTime
                                }
                                mergedCities.add(deviceCity)
                            }
                            deviceCities.postValue(mergedCities)

                            // The whole merged list is sent, not only the changed cities; the
                            // language is read again at send time, and both the result and any
                            // error are ignored.
                            launchUI {
                                requestWhenConnected(true) {
                                    val language = CommonUtil.getSystemLanguage().startsWith("zh", true)
                                    getWatchControlHelper()?.let { helper ->
                                        val bleList = mutableListOf<WorldClockCity>()
                                        mergedCities.forEach { city ->
                                            bleList.add(city.toBle(language, locationOf(city)))
                                        }
                                        helper.updateClockCityList(bleList)
                                    }
                                }.catch {

                                }.collect {

                                }
                            }

                        }
                    }

                }
            }
        }
    }

    /**
     * Returns an empty list when the asset cannot be opened or read, so callers never get null.
     */
    private fun readClockCitiesFromAssets(application: HyApplication): ArrayList<ClockCity> {
        val cityList: ArrayList<ClockCity> = ArrayList()
        try {
            val inputStream: InputStream = application.resources.assets.open("clock.json")
            val reader = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            val jsonStringBuilder = StringBuilder()
            // readLine strips line breaks, so the lines are joined without separators, which
            // leaves the JSON intact.
            while (reader.readLine().also { line = it } != null) {
                jsonStringBuilder.append(line)
            }
            reader.close()

            val jsonName = jsonStringBuilder.toString()
            val list = GsonUtils.fromJson<List<ClockCity>>(jsonName, object : TypeToken<List<ClockCity>>() {}.type)
            cityList.addAll(list)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return cityList
    }

    /**
     * The city joins deviceCities only after the watch replies, with bId set from the returned
     * bleId, and goes at the end of a copy of the current list; a failed request adds nothing.
     */
    fun addClockCityToDevice(city: ClockCity) {
        launchUI {
            requestWhenConnected(true) {
                val language = CommonUtil.getSystemLanguage().startsWith("zh", true)
                getWatchControlHelper()?.addClockCityList(city.toBle(language, locationOf(city)))
            }.catch {

            }.collect {
                val list = deviceCities.value?.let { ArrayList(it) } ?: ArrayList()
                city.bId = it?.bleId
                list.add(city)
                deviceCities.postValue(list)
            }
        }
    }

    /**
     * success gets false when the request fails and true only when the watch's result is exactly
     * true.
     */
    fun delClockCity(cities: List<ClockCity>, success: (Boolean) -> Unit) {
        launchUI {
            // The sent ids are kept so the same list can filter deviceCities afterwards.
            val bleList = ArrayList(cities.map { it.bleId })
            val language = CommonUtil.getSystemLanguage().startsWith("zh", true)
            val list = cities.map { it.toBle(language, locationOf(it)) }
            requestWhenConnected(true) {
                getWatchControlHelper()?.let {
                    // One city uses the single delete call; any other count, including zero, uses
                    // the list call.
                    if (cities.size == 1) {
                        it.delClockCity(bleList.first(), list.first())
                    } else {
                        it.delClockCityList(bleList, list)
                    }
                }
            }.catch {
                success.invoke(false)
            }.collect {
                // The sent ids are removed from deviceCities only when the watch reports success.
                success.invoke(it == true)
                // Every local city whose bleId was sent is dropped, whichever city it was.
                if (it == true) deviceCities.postValue(ArrayList<ClockCity>().apply {
                    deviceCities.value?.forEach { city ->
                        if (!bleList.contains(city.bleId))
                            add(city)
                    }
                })
            }
        }
    }

    /**
     * Runs on the IO dispatcher; the lock makes concurrent calls wait, and a later caller finds
     * the map already filled and skips the read.
     */
    internal fun loadCityLocations() {

        viewModelScope.launch(Dispatchers.IO) {
            synchronized(cityLocations) {
                // If the asset read fails the map stays empty, so the next call tries again.
                if (cityLocations.isEmpty()) {
                    // Cities sharing the same c keep only the last one read.
                    cityLocations.putAll(readCityLocationsFromAssets(HyApplication.getContext()).map {
                        it.c to it
                    }.toMap())
                }
            }

        }
    }

    /**
     * Same read-and-parse steps as readClockCitiesFromAssets, returning an empty list on an IO or
     * JSON error.
     */
    private fun readCityLocationsFromAssets(application: HyApplication): ArrayList<CityLocation> {
        val cityList: ArrayList<CityLocation> = ArrayList()
        try {
            val inputStream: InputStream = application.resources.assets.open("cities_location.json")
            val reader = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            val jsonStringBuilder = StringBuilder()
            while (reader.readLine().also { line = it } != null) {
                jsonStringBuilder.append(line)
            }
            reader.close()

            val jsonName = jsonStringBuilder.toString()
            val typeToken = object : TypeToken<List<CityLocation>>() {}.type
            val list = GsonUtils.fromJson<List<CityLocation>>(jsonName, typeToken)
            cityList.addAll(list)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return cityList
    }

    /**
     * isChinese comes from the caller, not from the system language.
     */
    fun loadAllClockCityList(isChinese: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // This starts its own coroutine without waiting, so locations may still be loading
            // when the list is posted.
            loadCityLocations()
            initDefaultClockCities()
            val citiesList = AppDatabase.getInstance().clockCityDao().loadAll()
            val allCities = let {
                // An empty table is seeded again from the asset, whatever the flag says, and the
                // asset entries are posted as they are, without the isChinese conversion.
                if (citiesList.isEmpty()) {
                    readClockCitiesFromAssets(HyApplication.getContext()).also {
                        AppDatabase.getInstance().clockCityDao().insert(it.map { it.toDbClockCity() }.toMutableList())
                        putValue("clock_City_has_init_2025_5_27", true)
                    }
                } else {
                    citiesList.map {
                        it.toClockCity(isChinese)
                    }
                }
            }
            allCities.sortedBy { it.pinyin }.run {
                this@ClockCityViewModel.allCities.postValue(this)
            }
        }

    }

    /**
     * A city whose end time is present and not yet past is handed back at once, with no loading
     * shown and no request.
     */
    fun refreshClockCity(clockCity: ClockCity, callback: (ClockCity) -> Unit) {
        if (!TextUtils.isEmpty(clockCity.daylightSavingEndTime) && clockCity.daylightSavingEndTime!!.toLong() >= System.currentTimeMillis() / 1000) {
            callback.invoke(clockCity)
            return
        }

        // The callback always gets the same object, updated or not; errors are swallowed so that
        // stopLoading still runs first.
        launchUI {
            showLoading()
            try {
                fetchCityTimeDetail(clockCity)
                    ?.let {
                        clockCity.daylightSavingEndTime = it.daylightSavingEndTime
                        clockCity.daylightSavingStartTime = it.daylightSavingStartTime
                        clockCity.isUsedDaylightSavingTime = it.isUsedDaylightSavingTime
                        AppDatabase.getInstance().clockCityDao().insert(clockCity.toDbClockCity())
                    }

            } catch (e: Exception) {

            }
            stopLoading()
            callback.invoke(clockCity)
        }
    }

    /**
     * Asks the service about one city code and returns the first detail, or null when the request
     * fails or returns none.
     */
    private suspend fun fetchCityTimeDetail(city: ClockCity): CityTimeDetail? {
        LogExporter.writeLog("read clockCity $city", Log.INFO)
        val cityCode = city.cityCode.toString()
        val response = try {
            deviceService.getCityList(cityCode)
        } catch (e: Exception) {
            null
        }
        LogExporter.writeLog("net response ${response?.data?.toString()}", Log.INFO)
        return response?.data?.cityTimeDetails?.firstOrNull()
    }


}
