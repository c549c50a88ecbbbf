/*
 * Groups small helpers. One is a two-argument function that hands back its first argument as a
 * byte array. The others are static helpers that append values to a StringBuilder or put two int
 * entries in a map.
 */
package androidx.camera.core.imagecapture;

import com.caldatro.haylou.service.watch.haylou.event.HaylouCmdEvent;

import io.reactivex.functions.BiFunction;

import java.io.File;
import java.util.HashMap;

import okio.Path;

public final class ByteArrayPassThrough implements BiFunction {
    // Returns the byte array unchanged; the second argument is ignored.
    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object first, Object second) {
        // The cast throws ClassCastException if the first value is not a byte[]; a null passes
        // through as null.
        byte[] bytes = (byte[]) first;
        Long l = (Long) second;
        int defaultCode = HaylouCmdEvent.DEFAULT_CODE;
        return bytes;
    }

    /**
     * Returns the whole builder's text, including anything it held before the path.
     */
    public static String appendAbsolutePath(File file, StringBuilder sb) {
        sb.append(file.getAbsolutePath());
        return sb.toString();
    }

    public static String appendPath(Path path, String prefix) {
        return new StringBuilder(prefix).append(path).toString();
    }

    /**
     * Appends in the order first, afterFirst, second, afterSecond; for 3, 4, "x", "y" the builder
     * gains "3x4y".
     */
    public static void appendParts(int first, int second, String afterFirst, String afterSecond, StringBuilder sb) {
        sb.append(first);
        sb.append(afterFirst);
        sb.append(second);
        sb.append(afterSecond);
    }

    /**
     * Values are boxed to Integer; if both keys are equal, the second value replaces the first.
     */
    public static void putEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }
}
