/*
 * Shared base for the location sources: it holds the single change listener and provides
 * cacheLocation, which stores the latest fix as JSON in preferences, updates the app's country and
 * announces the change on the EventBus.
 */
package com.caldatro.haylou.utils.map.location;

import android.text.TextUtils;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.event.WatchWeatherEvent;
import com.caldatro.lib_common.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import app.prefs.PrefsHelper;

public abstract class ILocationImpl implements ILocation {
    public ILocation.LocationChangeListener locationChangeListener;

    /**
     * Latitude and longitude are always written; each name is added only when non-null and
     * non-empty. The JSON is saved under "location_detail", then a WatchWeatherEvent is posted. A
     * JSONException, such as from a NaN coordinate, skips both the save and the event.
     */
    public static void cacheLocation(double lat, double lon, String sCode, String country, String province, String city, String area) {
        try {
            JSONObject locationJson = new JSONObject();
            locationJson.put("lat", lat);
            locationJson.put("lng", lon);
            if (!TextUtils.isEmpty(country)) {
                locationJson.put("country", country);
            }
            if (!TextUtils.isEmpty(province)) {
                locationJson.put("province", province);
            }
            if (!TextUtils.isEmpty(city)) {
                locationJson.put("city", city);
            }
            if (!TextUtils.isEmpty(area)) {
                locationJson.put("area", area);
            }
            LogUtil.b("ILocationImpl", "locationJson: " + locationJson);
            PrefsHelper.putString2("location_detail", locationJson.toString());
            String preCountry = HyApplication.mApp.getCountry();
            // The app country changes only when sCode and country are both non-empty and country
            // differs from the stored value.
            if (!TextUtils.isEmpty(sCode)) {
                if (!TextUtils.isEmpty(country) && !country.equals(preCountry)) {
                    HyApplication.mApp.setCountry(country);
                }
            }
            EventBus.getDefault().post(new WatchWeatherEvent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setOnLocationChangeListener(ILocation.LocationChangeListener locationChangeListener) {
        this.locationChangeListener = locationChangeListener;
    }

}
