/*
 * Holds unrelated static helpers that share no state. They divide the height left beside a
 * Placeable, finish a coroutine step and return the watch control helper, trim a string at both
 * ends, copy bytes, and close a Compose group and node.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.layout.Placeable;

import com.caldatro.haylou.ext.ControlHelperKt;
import com.brarivia.protocol.business.watch.WatchControlHelper;

import format.EAction;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Static helpers next to a DoubleFunction backed by the extended sRGB OETF.
 */
public final class c implements DoubleFunction {
    /**
     * Integer division of the height gap, so height 50, placeable height 20 and divisor 3 give 10.
     */
    public static int a(Placeable placeable, int height, int divisor) {
        return (height - placeable.getHeight()) / divisor;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double x) {
        return ColorSpaces.INSTANCE.getExtendedSrgb().getOetf().invoke(x);
    }

    public static WatchControlHelper c(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows any failure carried in the result before the helper is fetched, so a failed
        // step never returns a helper.
        ResultKt.throwOnFailure(result);
        return ControlHelperKt.getWatchControlHelper();
    }

    /**
     * Keeps text from start up to length minus endTrim, so "abcdef" with start 1 and endTrim 2
     * gives "bcd".
     */
    public static String d(int endTrim, int start, String text) {
        return text.substring(start, text.length() - endTrim);
    }

    public static void f(byte[] source, int sourcePos, int destPos, byte[] dest, int length) {
        // Copies length bytes from source at sourcePos into dest at destPos. Out-of-range
        // positions throw before the EAction lookup runs, and getClass throws NullPointerException
        // if that lookup yields null.
        System.arraycopy(source, sourcePos, dest, destPos, length);
        EAction.getInstance().getClass();
    }

    public static boolean g(Composer composer) {
        // Closes the replace group before the node. The returned flag reports only whether
        // composition tracing is active.
        composer.endReplaceGroup();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }
}
