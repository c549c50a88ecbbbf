package com.caldatro.haylou.service.watch.haylou.event;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.caldatro.haylou.bean.WeatherBean;
import com.caldatro.haylou.utils.DateUtils2;
import com.caldatro.haylou.utils.LanguageHandler;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import protocol.PbApi;

public class SetWeatherEvent extends HaylouCmdEvent {

    @Override
    public final String getName2() {
        return "ys_bleSetWeatherEvent";
    }

    @Override
    public final void notifyEventTimeout(int cmdId) {
        super.notifyEventTimeout(cmdId);
        notifyEventError(cmdId, new Throwable("time out"));
    }

    @Override
    public final void sendData(int cmdId, byte[] data) {
        super.sendData(cmdId, data);
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        if (args == null || args.length != 2) {
            return;
        }
        WeatherBean.WeatherInfo[] weatherInfo = (WeatherBean.WeatherInfo[]) args[0];
        String cityName = (String) args[1];
        if (weatherInfo == null) {
            notifyEventError(cmdId, new Throwable("weather info is null"));
            return;
        }
        cityName = cityName != null ? cityName : "";

        List<PbApi.weather_t> weatherList = new ArrayList<>();
        for (int i = 0; i < weatherInfo.length; i++) {
            WeatherBean.WeatherInfo info = weatherInfo[i];
            if (info != null) {
                int weather = TextUtils.isEmpty(info.getWea()) ? 0 : LanguageHandler.hexStringToInt(info.getWea());
                String date = info.getDate();
                long time = 0L;
                if (!TextUtils.isEmpty(date)) {
                    @SuppressLint("SimpleDateFormat")
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    Date dateObj = null;
                    try {
                        dateObj = df.parse(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (dateObj != null) {
                        time = dateObj.getTime() / 1000;
                    }
                }
                int timeZone = (int) DateUtils2.getTimezoneOffsetHours();
                if (timeZone < -50 || timeZone > 50) {
                    time -= timeZone * 3564;
                }
                // Sign is carried in the high bit, magnitude in the low bits
                byte temp = (byte) (Math.abs(info.getCurrTem()) | (info.getCurrTem() < 0 ? 0x80 : 0x00));
                byte minTemp = (byte) (Math.abs(info.getLowtem()) | (info.getLowtem() < 0 ? 0x80 : 0x00));
                byte maxTemp = (byte) (Math.abs(info.getHighTem()) | (info.getHighTem() < 0 ? 0x80 : 0x00));
                int pm2 = info.getPm25();
                int aqi = info.getAir();
                int uv = info.getUvIndex();
                int humidity = info.getHumidity();
                PbApi.weather_t item = PbApi.weather_t.newBuilder()
                        .setMWeatherNum(i)
                        .setMClimate(weather)
                        .setMSeconds((int) time)
                        .setMTemperature(temp)
                        .setMMinTemp(minTemp)
                        .setMMaxTemp(maxTemp)
                        .setMPm25(pm2)
                        .setMAqi(aqi)
                        .setMUv(uv)
                        .setMHumidity(humidity)
                        .setMCity(0)
                        .setMCityName(ByteString.copyFromUtf8(cityName))
                        .build();
                weatherList.add(item);
            }
        }
        if (weatherList.isEmpty()) {
            notifyEventError(this.cmdId, new Throwable("weather list is null"));
        } else {
            PbApi.set_weather_info_t setWeatherInfo = PbApi.set_weather_info_t.newBuilder()
                    .addAllWeathers(weatherList)
                    .build();
            sendWithAutoTimeout(newCmdBuilder()
                    .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_WEATHER_INFO)
                    .setSetWeatherInfo(setWeatherInfo)
                    .build().toByteArray());
        }
    }
}
