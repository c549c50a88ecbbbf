package pinyin;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Mandarin syllables (upper case, no tones) of the CJK characters U+4E00..U+9FA5, read once
 * from the platform's Han-Latin transliteration. Index 0 is "" (no reading); CODES holds each
 * character's index, which chinese.CharIndex hands out.
 */
public final class PinyinTable {
    public static final int FIRST = 19968;
    public static final int LAST = 40869;
    public static final short[] CODES = new short[LAST - FIRST + 1];
    public static final String[] syllables;

    static {
        StringBuilder all = new StringBuilder();
        for (int c = FIRST; c <= LAST; c++) {
            all.append((char) c).append('\n');
        }
        String[] read = Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper")
                .transliterate(all.toString()).split("\n", -1);
        List<String> list = new ArrayList<>();
        list.add("");
        Map<String, Integer> index = new HashMap<>();
        for (int i = 0; i < CODES.length && i < read.length; i++) {
            String s = read[i].trim();
            if (!s.matches("[A-Z]+")) continue;
            Integer code = index.get(s);
            if (code == null) {
                code = list.size();
                list.add(s);
                index.put(s, code);
            }
            CODES[i] = (short) (int) code;
        }
        syllables = list.toArray(new String[0]);
    }
}
