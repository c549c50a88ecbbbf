/*
 * Groups one-line static helpers that keep no state and need no call order. They look up a
 * character counted from a string's end, divide the width left beside a Placeable, write to a map
 * and return a fixed value, wrap a string between two ints, record and then apply through a
 * Composer, and post an event.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.layout.Placeable;
import androidx.room.support.AutoCloser;

import com.caldatro.haylou.event.UserInfoUpdateEvent;

import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;

/**
 * Unrelated static helpers, plus a Watch on SystemClock.uptimeMillis() and a DoubleFunction backed
 * by the BT.2020 HLG EOTF.
 */
public final class b_2 implements DoubleFunction, AutoCloser.Watch {
    /**
     * Counts back from the end, so offsetFromEnd 1 gives the last character: "abc" with 1 gives
     * 'c'. Zero, or a value above the length, throws StringIndexOutOfBoundsException.
     */
    public static char a(int offsetFromEnd, String text) {
        return text.charAt(text.length() - offsetFromEnd);
    }

    /**
     * Integer division of the leftover width. Width 100, placeable width 40 and divisor 2 give 30;
     * divisor 0 throws ArithmeticException.
     */
    public static int b(Placeable placeable, int width, int divisor) {
        return (width - placeable.getWidth()) / divisor;
    }

    /**
     * Returns result boxed, not the value the map held before for key.
     */
    public static Byte c(int value, java.util.Map<Byte, Integer> map, Byte key, byte result) {
        map.put(key, value);
        return result;
    }

    @Override // androidx.room.support.AutoCloser.Watch
    public long getMillis() {
        return android.os.SystemClock.uptimeMillis();
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double x) {
        return ColorSpaces.INSTANCE.getBt2020Hlg().getEotf().invoke(x);
    }

    /**
     * Concatenation turns both ints into decimal text, so 1, 2 and "x" give "1x2".
     */
    public static String d(int prefix, int suffix, String text) {
        return prefix + text + suffix;
    }

    /**
     * Records rememberedValue before block is handed to apply with applyValue.
     */
    public static void e(int rememberedValue, Composer composer, int applyValue, Function2 block) {
        composer.updateRememberedValue(rememberedValue);
        composer.apply(applyValue, block);
    }

    /**
     * Posts a new UserInfoUpdateEvent on each call and leaves delivery to EventBus.
     */
    public static void f(EventBus eventBus) {
        eventBus.post(new UserInfoUpdateEvent());
    }
}
