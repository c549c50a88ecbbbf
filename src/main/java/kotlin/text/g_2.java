/*
 * Declares five abstract accessors, including a string list, an IntRange2 and a string value.
 */
package kotlin.text;

import java.util.List;

import ranges.IntRange2;

public interface g_2 {
    List<String> b();

    h$b a();

    IntRange2 c();

    String getValue();

    h next();
}
