package com.caldatro.haylou.service.watch.youcy.event;

import android.text.TextUtils;

import com.caldatro.haylou.bean.WeatherBean;
import com.caldatro.haylou.utils.LanguageHandler;

import java.io.UnsupportedEncodingException;

public class SetWeatherEvent extends YoucyCmdEvent {

    @Override
    public final void onData(byte[] result) {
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

        if (weatherInfo == null || weatherInfo.length != 7 || cityName == null) {
            notifyEventError(cmdId, new Throwable("city or weather info is null"));
            return;
        }

        byte[] weather_a = new byte[19];
        weather_a[0] = 0x11;
        weather_a[1] = 0x01;
        weather_a[3] = (byte) ((getWeatherCode(weatherInfo[0]) >> 8) & 0xFF);
        weather_a[2] = (byte) (getWeatherCode(weatherInfo[0]) & 0xFF);
        weather_a[4] = encodeTemperature(weatherInfo[0].getCurrTem());
        weather_a[5] = encodeTemperature(weatherInfo[0].getHighTem());
        weather_a[6] = encodeTemperature(weatherInfo[0].getLowtem());
        weather_a[7] = (byte) (weatherInfo[0].getPm25() >> 8 & 0xFF);
        weather_a[8] = (byte) (weatherInfo[0].getPm25() & 0xFF);
        weather_a[9] = (byte) (weatherInfo[0].getAir() >> 8 & 0xFF);
        weather_a[10] = (byte) (weatherInfo[0].getAir() & 0xFF);

        byte[] name = new byte[0];
        try {
            name = cityName.getBytes("UnicodeBigUnmarked");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        System.arraycopy(name, 0, weather_a, 11, name.length > 8 ? 8 : name.length);

        sendWithDefaultTimeout(weather_a);

        byte[] weather_b = new byte[18];
        weather_b[0] = 0x11;
        weather_b[1] = 0x02;
        for (int i = 1; i <= 4; i++) {
            weather_b[(i - 1) * 4 + 3] = (byte) (getWeatherCode(weatherInfo[i]) >> 8 & 0xFF);
            weather_b[(i - 1) * 4 + 2] = (byte) (getWeatherCode(weatherInfo[i]) & 0xFF);
            weather_b[(i - 1) * 4 + 4] = encodeTemperature(weatherInfo[i].getHighTem());
            weather_b[(i - 1) * 4 + 5] = encodeTemperature(weatherInfo[i].getLowtem());
        }
        sendWithDefaultTimeout(weather_b);

        byte[] weather = new byte[10];
        weather[0] = 0x11;
        weather[1] = 0x03;
        for (int i = 5; i <= 6; i++) {
            weather[(i - 5) * 4 + 3] = (byte) (getWeatherCode(weatherInfo[i]) >> 8 & 0xFF);
            weather[(i - 5) * 4 + 2] = (byte) (getWeatherCode(weatherInfo[i]) & 0xFF);
            weather[(i - 5) * 4 + 4] = encodeTemperature(weatherInfo[i].getHighTem());
            weather[(i - 5) * 4 + 5] = encodeTemperature(weatherInfo[i].getLowtem());
        }
        sendWithDefaultTimeout(weather);
    }

    public static int getWeatherCode(WeatherBean.WeatherInfo weatherInfo) {
        return TextUtils.isEmpty(weatherInfo.getWea()) ? 0 : LanguageHandler.hexStringToInt(weatherInfo.getWea());
    }

    // sign-magnitude: the top bit marks a negative value
    public static byte encodeTemperature(int temperatureValue) {
        byte b1;
        int absValue = Math.abs(temperatureValue);
        if (temperatureValue < 0)
            b1 = (byte) (absValue | 0x80);
        else b1 = (byte) absValue;
        return b1;
    }

    @Override
    public final String getName2() {
        return "SetWeatherEvent";
    }
}
