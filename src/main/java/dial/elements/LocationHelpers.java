/*
 * Collects stateless static helpers for strings, indexes, maps, logging and a TextView. It also
 * serves as an Action1 that logs location errors, and as a DoubleFunction that maps values through
 * the BT.2020 PQ transfer function.
 */
package dial.elements;

import android.graphics.Point;
import android.util.Log;
import android.util.Size;
import android.widget.TextView;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.sqlite.SQLite;

import com.caldatro.lib_common.utils.LogUtil;

import kotlin.KotlinNothingValueException;

import rx.functions.Action1;

public final class LocationHelpers implements DoubleFunction, Action1 {
    /**
     * Code and message go to SQLite.throwSQLiteException; the KotlinNothingValueException is
     * created only if that call returns.
     */
    public static KotlinNothingValueException result(int code, String message) {
        SQLite.throwSQLiteException(code, message);
        return new KotlinNothingValueException();
    }

    public static String concatStrings(String str, String str2) {
        return str + str2;
    }

    /**
     * This is a row-major index: (5, 2, 10, 3) gives (5 - 2) * 10 + 3 = 33.
     */
    public static int computeIndex(int top, int dec, int w, int index) {
        return ((top - dec) * w) + index;
    }

    /**
     * If key1 equals key, the second put replaces obj with obj2.
     */
    public static void putIntInt(int key1, java.util.Map<Integer, Class> image, Class obj, int key, Class obj2) {
        image.put(key1, obj);
        image.put(key, obj2);
    }

    public static void logError(int value, String message, String tag) {
        Log.e(tag, message + value);
    }

    public static void setPointOnly(Point point, int x, int y, int d4, int d5) {
        point.set(x, y);
        new Size(d4, d5);
    }

    /**
     * Like any TextView update, this must run on the view's UI thread.
     */
    public static void setListFromResponse(String r, String e, String err, TextView content) {
        content.setText(r + e + err);
    }

    @Override
    public void call(Object error) {
        // The argument is cast to Throwable, so any other type throws ClassCastException here.
        LogUtil.log("GGLocation", "onLocation error:" + ((Throwable) error).getMessage());
    }

    @Override
    public double invoke(double d) {
        return ColorSpaces.INSTANCE.getBt2020Pq().getEotf().invoke(d);
    }

}
