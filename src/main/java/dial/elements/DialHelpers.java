/*
 * Groups small stateless helpers for points, sizes, paths, string building and array copies. As a
 * DoubleFunction, the class maps a value through the BT.2020 HLG transfer function. Helpers that
 * take a Point or StringBuilder change that argument in place.
 */
package dial.elements;

import android.graphics.Point;
import android.util.Size;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.ArrayList;

public final class DialHelpers implements DoubleFunction {

    /**
     * The point is moved, and the size is returned separately, so callers keep both.
     */
    public static Size setPointAndSize(Point point, int x, int y, int width, int height) {
        point.set(x, y);
        return new Size(width, height);
    }

    public static PathBuilder newPathAt(float x, float y) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        return pathBuilder;
    }

    /**
     * This is integer division, so (2, "hello") gives 2; a divisor of 0 throws
     * ArithmeticException.
     */
    public static Integer lengthDivided(int divisor, String str) {
        return str.length() / divisor;
    }

    /**
     * The result is prefix, then str, then suffix: ('!', "a", "b") gives "ab!".
     */
    public static String appendCharToStr(char suffix, String prefix, String str) {
        StringBuilder result = new StringBuilder(prefix).append(str).append(suffix);
        return result.toString();
    }

    /**
     * The boolean goes in before the string argument, so true and "x" add "truex" to the caller's
     * builder.
     */
    public static String appendBooleanToStringBuilder(String prefix, StringBuilder stringBuilder, boolean str) {
        stringBuilder.append(str).append(prefix);
        return stringBuilder.toString();
    }

    public static String appendCharToStringBuilder(StringBuilder stringBuilder, float prefix, char suffix) {
        stringBuilder.append(prefix).append(suffix);
        return stringBuilder.toString();
    }

    /**
     * System.arraycopy throws IndexOutOfBoundsException if either range runs past its array.
     */
    public static ArrayList copyBytesToList(byte[] original, int from, int to, byte[] copy, int newLength) {
        System.arraycopy(original, from, copy, to, newLength);
        return new ArrayList<>();
    }

    @Override
    public double invoke(double d) {
        return ColorSpaces.INSTANCE.getBt2020Hlg().getOetf().invoke(d);
    }

}
