package chinese;

import pinyin.PinyinTable;

/**
 * Maps a CJK character to its syllable's index in PinyinTable.syllables; 0 when it has none.
 */
public final class CharIndex {
    public static int charToCode(char c) {
        if (c < PinyinTable.FIRST || c > PinyinTable.LAST) return 0;
        return PinyinTable.CODES[c - PinyinTable.FIRST];
    }
}
