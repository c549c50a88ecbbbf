package dial.elements;

import java.util.ArrayList;

/**
 * String and list helpers of the dial elements.
 */
public final class ErrorFilter {
    /**
     * The boolean's text goes after str, so ("on=", true) gives "on=true".
     */
    public static String appendBoolean(String str, boolean bool) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(bool);
        return builder.toString();
    }
    /**
     * The four strings are added in argument order. Duplicates are kept, since this is a plain
     * list.
     */
    public static void addFourItems(ArrayList list, String s1, String s2, String s3, String s4) {
        list.add(s1);
        list.add(s2);
        list.add(s3);
        list.add(s4);
    }
}
