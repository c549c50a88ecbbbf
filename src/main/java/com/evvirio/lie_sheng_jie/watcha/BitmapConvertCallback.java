/*
 * Receives the result of a bitmap conversion started by DialImageThread. On success it sends the
 * dial style and colour to the watch and hands on to SetStyleCallback, which uploads the converted
 * file; on failure it reports code 16. The same class also parses period text with a Joda-Time
 * parser. The constructor decides what each field holds, so onStop needs the three-argument
 * constructor and parse needs one of the first two.
 */
package com.evvirio.lie_sheng_jie.watcha;

import android.graphics.Color;
import android.util.Log;

import com.evvirio.bluetooth.callback.OtaCallback;
import com.evvirio.bluetooth.core.EABleManager;
import com.evvirio.bluetooth.model.EABleCustom707Dial;
import com.evvirio.bluetooth.utils.LogData2File;
import com.evvirio.bluetooth.utils.LogUtils;
import com.google.gson.Gson;
import com.jieli.bmp_convert.BmpConvert;
import com.jieli.bmp_convert.ConvertResult;
import com.jieli.bmp_convert.OnConvertListener;

import java.io.File;

import org.joda.time.MutablePeriod;
import org.joda.time.PeriodType;

/**
 * 字段按构造方式承担两种角色：图片转换回调（线程、源文件、转换器）或周期解析（打印器、解析器、解析类型）。
 */
public final class BitmapConvertCallback implements OnConvertListener {
    public final Object context;
    public final Object outputFile;
    public final Object converter;

    public BitmapConvertCallback(org.joda.time.format.PeriodPrinter printer, org.joda.time.format.PeriodParser parser) {
        this.outputFile = printer;
        this.converter = parser;
        this.context = null;
    }

    public BitmapConvertCallback(org.joda.time.format.PeriodPrinter printer, org.joda.time.format.PeriodParser parser, PeriodType parseType) {
        this.outputFile = printer;
        this.converter = parser;
        this.context = parseType;
    }

    /**
     * DialImageThread passes the resized source image as file, so that image is deleted once
     * conversion ends.
     */
    public BitmapConvertCallback(DialImageThread dialImageThread, File file, BmpConvert bmpConvert) {
        this.context = dialImageThread;
        this.outputFile = file;
        this.converter = bmpConvert;
    }

    @Override
    public void onStart(String source) {
    }

    @Override
    public void onStop(boolean success, String finalFilePath) {
        DialImageThread dialImageThread = (DialImageThread) this.context;
        OtaCallback callback = dialImageThread.callback;
        JieliWatchFaceManager manager = dialImageThread.manager;
        Log.i(manager.tag, "转换结果：" + success);
        ((File) this.outputFile).delete();
        ((BmpConvert) this.converter).release();
        if (success) {
            LogUtils.i(manager.tag, "开始获取模板表盘，BmpConvert:" + finalFilePath);
            File bitmapFile = new File(finalFilePath);
            LogData2File.getInstance().saveLogData("转换之后文件大小：" + bitmapFile.length());
            EABleCustom707Dial eABleCustom707Dial = new EABleCustom707Dial();
            int dialStyle = dialImageThread.dialStyle;
            // This path sends OTA style 0, whereas DialStyleCallback sends 1.
            eABleCustom707Dial.setOtaStyle(0);
            eABleCustom707Dial.setDialStyle(dialStyle);
            // subStyle is sent as the time style for dial style 1 and as the pointer style for 2;
            // any other dial style sets neither.
            if (dialStyle == 1) {
                eABleCustom707Dial.setTimeStyle(dialImageThread.subStyle);
            } else if (dialStyle == 2) {
                eABleCustom707Dial.setPointStyle(dialImageThread.subStyle);
            }
            // The packed ARGB colour is split into channels: for example, 0xFF3366CC gives alpha
            // 255, red 51, green 102 and blue 204.
            eABleCustom707Dial.setAlf(Color.alpha(dialImageThread.color));
            eABleCustom707Dial.setBlue(Color.blue(dialImageThread.color));
            eABleCustom707Dial.setRed(Color.red(dialImageThread.color));
            eABleCustom707Dial.setGreen(Color.green(dialImageThread.color));
            EABleManager.getInstance().setCustom707DialInfo(eABleCustom707Dial, new SetStyleCallback(callback, manager, finalFilePath));
        } else if (callback != null) {
            callback.mutualFail(16);
        }
    }

    @Override
    public void onStop(ConvertResult result, String message) {
        if (result != null) {
            Log.i(((DialImageThread) this.context).manager.tag, "convertResult:" + new Gson().toJson(result));
        }
    }

    /**
     * Parses the whole text into a period of the stored type. The parser returns the end position
     * on success or the bitwise complement of the failing position.
     */
    public MutablePeriod parse(String text) {
        org.joda.time.format.PeriodParser formatter = (org.joda.time.format.PeriodParser) this.converter;
        if (formatter != null) {
            PeriodType type = (PeriodType) this.context;
            MutablePeriod period = new MutablePeriod(type);
            int newPos = formatter.parseInto(period, text, 0, java.util.Locale.getDefault());
            if (newPos >= 0) {
                // A non-negative position short of the end means there is trailing text: if "5Hx"
                // is parsed up to position 2, the message points at "x".
                if (newPos >= text.length()) {
                    return period;
                }
            } else {
                // Recovers the failing index: for example, a return of -3 becomes 2.
                newPos = ~newPos;
            }
            throw new IllegalArgumentException("Invalid format: \"" + text + "\" is malformed at \"" + text.substring(newPos) + "\"");
        }
        throw new UnsupportedOperationException("Parsing not supported");
    }
}
