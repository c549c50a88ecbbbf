/*
 * Iterable string sequence over a held CharSequence; each iterator() call builds a new e_2 from
 * it.
 */
package kotlin.text;

import java.util.Iterator;

public final class o implements kotlin.sequences.j<String> {
    public final CharSequence a;

    public o(CharSequence a) {
        this.a = a;
    }

    @Override
    public final Iterator<String> iterator() {
        return new e_2(a);
    }
}
