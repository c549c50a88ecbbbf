/*
 * Builds the SDK's today and forecast weather objects from the app's WeatherInfo. Both turn the
 * app weather string into an integer with toIntOrZero and translate it with transWeatherCode. The
 * today object also carries the current temperature, pressure, wind scale, visibility and UV
 * index.
 */
package com.caldatro.haylou.service.watch.fitcloud.data.ext

import com.pritezo.fitcloud.sdk.v2.model.settings.FcWeatherForecast
import com.pritezo.fitcloud.sdk.v2.model.settings.FcWeatherToday
import com.brarivia.protocol.data.bean.WeatherInfo
import com.caldatro.lib_common.ktx.toIntOrZero

fun WeatherInfo.parse2FcRealWeatherInfo(): FcWeatherToday {
    val temp = this.currTem
    val templow = this.lowtem
    val temphigh = this.highTem
    val wea = this.wea.run { transWeatherCode(this.toIntOrZero()) }
    val prs = this.pressure
    val wind = this.windScale
    val vis = this.vis
    val uvi = this.uvIndex
    // Arguments are positional: low, high, weather code, current temperature, then pressure, wind,
    // visibility and UV index.
    return FcWeatherToday(templow, temphigh, wea, temp, prs, wind, vis, uvi)
}

fun WeatherInfo.parse2FcWeatherInfo(): FcWeatherForecast {
    val templow = this.lowtem
    val temphigh = this.highTem
    val wea =  this.wea.run { transWeatherCode(this.toIntOrZero()) }
    // The forecast keeps only the low and high temperatures and the weather code.
    return FcWeatherForecast(templow, temphigh, wea)
}


// Maps the app's weather code to the SDK's weather code; unknown codes become 0
fun transWeatherCode(weatherId: Int):Int{
    // Codes 1 to 5 pass through unchanged, 6 becomes 8, 7 becomes 6, 8 becomes 7, and 9 to 12 each
    // shift up by one to 10 to 13.
    when(weatherId){
        0x01->{
            return 1
        }
        0x02->{
            return 2
        }
        0x03->{
            return 3
        }
        0x04->{
            return 4
        }
        0x05->{
            return 5
        }
        0x06->{
            return 8
        }
        0x07->{
            return 6
        }
        0x08->{
            return 7
        }
        0x09->{
            return 10
        }
        0x0A->{
            return 11
        }
        0x0B->{
            return 12
        }
        0x0C->{
            return 13
        }
        else->{
            return 0
        }
    }
}
