package dial.elements;

import com.pritezo.fitcloud.sdk.internal.c$p;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.ArrayList;

/**
 * Predicate whose test casts its argument to Throwable, so any other type throws
 * ClassCastException.
 */
public final class ErrorFilter implements Predicate {
    public static String appendBoolean(String str, boolean bool) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(bool);
        return builder.toString();
    }
    /**
     * The four strings are appended in argument order.
     */
    public static void addFourItems(ArrayList list, String s1, String s2, String s3, String s4) {
        list.add(s1);
        list.add(s2);
        list.add(s3);
        list.add(s4);
    }
    @Override
    public boolean test(Object throwable) {
        return c$p.a((Throwable) throwable);
    }
}
