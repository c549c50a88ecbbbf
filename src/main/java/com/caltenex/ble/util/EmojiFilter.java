/*
 * Replaces emoji in text with the marker "[emoji]" and tests text for them, using one lazily built
 * instance shared by the whole process. Construction fills two lookup sets from a fixed table.
 * Values up to 0xffff go into a set of chars and larger ones into a set of ints, and each lookup
 * splits on the same 0xffff boundary, so both sides agree on where a value lives. filterEmoji and
 * isContainEmoji walk the text one char at a time, join a high surrogate with the char after it
 * into one value, and ask containsCodePoint whether that value is listed. removeUnicode and
 * initEmojiSet change the shared sets after construction, so what they do reaches every caller of
 * getInstance.
 */
package com.caltenex.ble.util;

import android.text.TextUtils;

import com.caltenex.ble.log.BleLog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 过滤Emoji表情符号
 */
public class EmojiFilter {

    /**
     * Appended once for each listed char or joined pair. A run of three listed values therefore
     * yields three markers, not one merged marker.
     */
    private static final String EMOJI = "[emoji]";

    /**
     * Put in place of one fixed two-char sequence before scanning starts. The label's brackets,
     * letters and space are never turned into markers afterwards: the smallest value the table
     * adds is 0xa9, and removeUnicode only takes values away, so no ASCII char is ever in either
     * set.
     */
    private static final String VIDEO_CAMERA = "[Video Camera]";

    /**
     * Keys are 16-bit chars for values up to 0xffff; larger code points are kept whole in
     * supplementaryEmojiSet. 1801 is only the starting capacity; the set grows past it, and repeated
     * additions of the same value are ignored.
     */
    private Set<Character> emojiSignatureSet = new HashSet<Character>(1801);

    /**
     * Holds values above 0xffff as full ints. They have to be kept apart: cast to char, 0x1f004
     * would become 0xf004 and would then match an unrelated single char with that value.
     */
    private Set<Integer> supplementaryEmojiSet = new HashSet<Integer>();

    /**
     * Private, so Holder creates the only instance. Field initializers run before this body, so
     * both sets already exist when initEmojiSet fills them. If the sets were created later, this
     * call would throw NullPointerException.
     */
    private EmojiFilter() {
        initEmojiSet();
    }

    /**
     * A null set makes this a no-op. Values above 0xffff are stored whole in
     * supplementaryEmojiSet, e.g. 0x1f004 stays 0x1f004.
     */
    private void addUnicodeToSet(Set<Character> unicodeSet, int unicode) {
        // The null check comes before the 0xffff split. A null set therefore drops values above
        // 0xffff as well, even though those would go to supplementaryEmojiSet and not to the set
        // passed in.
        if (unicodeSet == null) {
            return;
        }
        // Example: 0x1f600 takes this branch and is stored as the int 0x1f600. 0x00a9 falls
        // through and is stored as the char 0xa9.
        if (unicode > 0xffff) {
            supplementaryEmojiSet.add(unicode);
            return;
        }
        // The cast loses nothing because the value is at most 0xffff here. The char is boxed into
        // a Character key, and adding a key that is already present leaves the set unchanged.
        unicodeSet.add((char) unicode);
    }

    /**
     * Splits on the same boundary as addUnicodeToSet, so a value is looked up in the set it was
     * stored in. Example: 0x2600 checks emojiSignatureSet and 0x1f680 checks
     * supplementaryEmojiSet.
     */
    private boolean containsCodePoint(int codePoint) {
        return codePoint > 0xffff ? supplementaryEmojiSet.contains(codePoint) : contains((char) codePoint);
    }

    /**
     * Adds every value from start to end, both ends included, so 0x2194 to 0x2199 adds six values.
     * If start is larger than end, the loop body never runs and nothing is added.
     */
    private void addUnicodeToSet(Set<Character> unicodeSet, int unicodeStart, int unicodeEnd) {
        if (unicodeSet == null) {
            return;
        }
        for (int i = unicodeStart; i <= unicodeEnd; i++) {
            addUnicodeToSet(unicodeSet, i);
        }
    }

    /**
     * Returns the one shared instance. The first call loads Holder, which builds the instance and
     * fills both sets before this returns; later calls return the same object with no further
     * work.
     */
    public static EmojiFilter getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The JVM initializes a class once, on first access, even when several threads arrive
     * together. INSTANCE is therefore built lazily without any explicit locking here.
     */
    public static class Holder {
        /**
         * Built during Holder's class initialization. If construction threw, the class would fail
         * to initialize, and every later getInstance call would fail as well.
         */
        private static final EmojiFilter INSTANCE = new EmojiFilter();
    }

    /**
     * Matches the raw 16-bit value only. Entries added from values above 0xffff are kept apart
     * and are not matched here.
     */
    public boolean contains(char c) {
        // Reads the same set that removeUnicode edits, so a removal shows up here on the next
        // call. A single char can only reach the BMP set; to test a value above 0xffff, go through
        // containsCodePoint.
        return emojiSignatureSet.contains(c);
    }

    /**
     * Returns null, not an empty string, for null or empty input. Otherwise every char or
     * surrogate pair whose key is in the set becomes "[emoji]", and all other text is copied
     * unchanged. Example: "a", then the pair for 0x1f600, then "b" combines to 0x1f600, is looked
     * up as 0x1f600, and yields "a[emoji]b".
     */
    public String filterEmoji(String content) {
        // TextUtils.isEmpty treats null and zero length alike, so both return null. Callers that
        // need a string back must check for null.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // Every input char produces at least one output char, either itself or part of a marker or
        // label. A non-empty input therefore never yields an empty result.
        StringBuilder sb = new StringBuilder();

        // Runs before the scan, so this two-char sequence becomes the readable label and never
        // reaches the lookup. Every occurrence is replaced, and the label's ASCII chars are then
        // copied through unchanged.
        content = content.replace("\uD83D\uDCF9", VIDEO_CAMERA);

        // Indices below refer to the text after the label replacement, not to the caller's
        // original string.
        char[] strChars = content.toCharArray();
        int length = strChars.length;
        for (int i = 0; i < length; i++) {
            char hs = strChars[i];
            // a surrogate pair is looked up by its full code point
            int emojiChar = hs;
            // Records whether i was advanced past a second char, so the copy branch knows to
            // append that char too.
            boolean isSurrogatePair = false;
            // Only a high surrogate starts a pair. A low surrogate met on its own is looked up as
            // a single char, and since the table adds no surrogate values it is copied unchanged.
            if (hs >= Character.MIN_HIGH_SURROGATE && hs <= Character.MAX_HIGH_SURROGATE) {
                // A high surrogate in the last position has no partner. It stays a single value,
                // finds no match and is copied as it is, so "a" followed by a lone high surrogate
                // comes back unchanged.
                if (i + 1 < length) {
                    char ls = strChars[i + 1];
                    // Character.toCodePoint does not check that ls is a low surrogate. Whatever
                    // follows a high surrogate is combined with it and consumed.
                    emojiChar = Character.toCodePoint(hs, ls);
                    isSurrogatePair = true;
                    // Moves i onto the second char, so the loop's own increment lands on the char
                    // after the pair. Together the two chars count as one step.
                    i++;
                }
            }
            // One lookup covers the whole pair, so a listed pair becomes a single marker, not two.
            // Example: the pair 0xD83D, 0xDE00 joins to 0x10000 + 0x3D * 0x400 + 0x200 = 0x1f600,
            // which is in supplementaryEmojiSet.
            if (containsCodePoint(emojiChar)) {
                sb.append(EMOJI);
            } else {
                // Unlisted input is copied char by char. For a pair, hs is appended first and then
                // strChars[i], which after the increment is the second char, so the original order
                // is kept.
                sb.append(hs);
                if (isSurrogatePair) {
                    sb.append(strChars[i]);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Fills both sets from a fixed table. Many ranges appear more than once and overlap; the sets
     * ignore repeats, so the order of these calls does not change the result. The method is public
     * and only adds, so calling it again after removeUnicode puts the removed values back.
     */
    public void initEmojiSet() {
        // The start and end logs bracket the fill. The end log reports how many distinct entries
        // resulted.
        BleLog.d("initSignatureSet start");

        // copy right symbol
        addUnicodeToSet(emojiSignatureSet, 0x00a9);
        // registered trademark
        addUnicodeToSet(emojiSignatureSet, 0x00ae);
        // double exclamation mark
        addUnicodeToSet(emojiSignatureSet, 0x203c);
        // Every value in this run is at most 0xffff, so each is boxed as a Character into
        // emojiSignatureSet.
        addUnicodeToSet(emojiSignatureSet, 0x2049);
        addUnicodeToSet(emojiSignatureSet, 0x2122);
        addUnicodeToSet(emojiSignatureSet, 0x2139);
        // arrows
        addUnicodeToSet(emojiSignatureSet, 0x2194, 0x2199);
        // arrows
        addUnicodeToSet(emojiSignatureSet, 0x21a9, 0x21aa);
        addUnicodeToSet(emojiSignatureSet, 0x231a, 0x231b);
        addUnicodeToSet(emojiSignatureSet, 0x2328);
        addUnicodeToSet(emojiSignatureSet, 0x23cf);
        addUnicodeToSet(emojiSignatureSet, 0x23e9, 0x23f3);
        addUnicodeToSet(emojiSignatureSet, 0x23f8, 0x23fa);
        addUnicodeToSet(emojiSignatureSet, 0x24c2);
        addUnicodeToSet(emojiSignatureSet, 0x25aa, 0x25ab);
        addUnicodeToSet(emojiSignatureSet, 0x25b6);
        addUnicodeToSet(emojiSignatureSet, 0x25c0);
        addUnicodeToSet(emojiSignatureSet, 0x25fb, 0x25fe);
        addUnicodeToSet(emojiSignatureSet, 0x2600, 0x2604);
        addUnicodeToSet(emojiSignatureSet, 0x260e);
        addUnicodeToSet(emojiSignatureSet, 0x2611);
        addUnicodeToSet(emojiSignatureSet, 0x2614, 0x2615);
        addUnicodeToSet(emojiSignatureSet, 0x2618);
        addUnicodeToSet(emojiSignatureSet, 0x261d);
        addUnicodeToSet(emojiSignatureSet, 0x2620);
        addUnicodeToSet(emojiSignatureSet, 0x2622, 0x2623);
        addUnicodeToSet(emojiSignatureSet, 0x2626);
        addUnicodeToSet(emojiSignatureSet, 0x262a);
        addUnicodeToSet(emojiSignatureSet, 0x262e, 0x262f);
        addUnicodeToSet(emojiSignatureSet, 0x2638, 0x263a);
        addUnicodeToSet(emojiSignatureSet, 0x2640);
        addUnicodeToSet(emojiSignatureSet, 0x2642);
        // Adds twelve values, 0x2648 through 0x2653. The same range is added again later and
        // changes nothing the second time.
        addUnicodeToSet(emojiSignatureSet, 0x2648, 0x2653);
        addUnicodeToSet(emojiSignatureSet, 0x265f, 0x2660);
        addUnicodeToSet(emojiSignatureSet, 0x2663);
        addUnicodeToSet(emojiSignatureSet, 0x2665, 0x2666);
        addUnicodeToSet(emojiSignatureSet, 0x2668);
        addUnicodeToSet(emojiSignatureSet, 0x267b);
        addUnicodeToSet(emojiSignatureSet, 0x267e, 0x267f);
        addUnicodeToSet(emojiSignatureSet, 0x2692, 0x2697);
        addUnicodeToSet(emojiSignatureSet, 0x2699);
        addUnicodeToSet(emojiSignatureSet, 0x269b, 0x269c);
        addUnicodeToSet(emojiSignatureSet, 0x26a0, 0x26a1);
        addUnicodeToSet(emojiSignatureSet, 0x26aa, 0x26ab);
        addUnicodeToSet(emojiSignatureSet, 0x26b0, 0x26b1);
        addUnicodeToSet(emojiSignatureSet, 0x26bd, 0x26be);
        addUnicodeToSet(emojiSignatureSet, 0x26c4, 0x26c5);
        addUnicodeToSet(emojiSignatureSet, 0x26c8);
        addUnicodeToSet(emojiSignatureSet, 0x26ce);
        addUnicodeToSet(emojiSignatureSet, 0x26cf);
        addUnicodeToSet(emojiSignatureSet, 0x26d1);
        addUnicodeToSet(emojiSignatureSet, 0x26d3, 0x26d4);
        addUnicodeToSet(emojiSignatureSet, 0x26e9, 0x26ea);
        addUnicodeToSet(emojiSignatureSet, 0x26f0, 0x26f5);
        addUnicodeToSet(emojiSignatureSet, 0x26f7, 0x26fa);
        addUnicodeToSet(emojiSignatureSet, 0x26fd);
        addUnicodeToSet(emojiSignatureSet, 0x2702);
        addUnicodeToSet(emojiSignatureSet, 0x2705);
        addUnicodeToSet(emojiSignatureSet, 0x2708, 0x270d);
        addUnicodeToSet(emojiSignatureSet, 0x270f);
        addUnicodeToSet(emojiSignatureSet, 0x2712);
        addUnicodeToSet(emojiSignatureSet, 0x2714);
        addUnicodeToSet(emojiSignatureSet, 0x2716);
        addUnicodeToSet(emojiSignatureSet, 0x271d);
        addUnicodeToSet(emojiSignatureSet, 0x2721);
        addUnicodeToSet(emojiSignatureSet, 0x2728);
        addUnicodeToSet(emojiSignatureSet, 0x2733, 0x2734);
        addUnicodeToSet(emojiSignatureSet, 0x2744);
        addUnicodeToSet(emojiSignatureSet, 0x2747);
        addUnicodeToSet(emojiSignatureSet, 0x274c);
        addUnicodeToSet(emojiSignatureSet, 0x274e);
        addUnicodeToSet(emojiSignatureSet, 0x2753, 0x2755);
        addUnicodeToSet(emojiSignatureSet, 0x2757);
        addUnicodeToSet(emojiSignatureSet, 0x2763, 0x2764);
        addUnicodeToSet(emojiSignatureSet, 0x2795, 0x2797);
        addUnicodeToSet(emojiSignatureSet, 0x27a1);
        addUnicodeToSet(emojiSignatureSet, 0x27b0);
        addUnicodeToSet(emojiSignatureSet, 0x27bf);
        addUnicodeToSet(emojiSignatureSet, 0x2934, 0x2935);
        addUnicodeToSet(emojiSignatureSet, 0x2b05, 0x2b07);
        addUnicodeToSet(emojiSignatureSet, 0x2b1b, 0x2b1c);
        addUnicodeToSet(emojiSignatureSet, 0x2b50);
        addUnicodeToSet(emojiSignatureSet, 0x2b55);
        addUnicodeToSet(emojiSignatureSet, 0x3030);
        addUnicodeToSet(emojiSignatureSet, 0x303d);
        addUnicodeToSet(emojiSignatureSet, 0x3297);
        addUnicodeToSet(emojiSignatureSet, 0x3299);
        // From here on, values above 0xffff are stored whole in supplementaryEmojiSet.
        addUnicodeToSet(emojiSignatureSet, 0x1f004);
        addUnicodeToSet(emojiSignatureSet, 0x1f0cf);
        addUnicodeToSet(emojiSignatureSet, 0x1f170, 0x1f171);
        addUnicodeToSet(emojiSignatureSet, 0x1f17e);
        addUnicodeToSet(emojiSignatureSet, 0x1f17f);
        addUnicodeToSet(emojiSignatureSet, 0x1f18e);
        addUnicodeToSet(emojiSignatureSet, 0x1f191, 0x1f19a);
        addUnicodeToSet(emojiSignatureSet, 0x1f201, 0x1f202);
        addUnicodeToSet(emojiSignatureSet, 0x1f21a);
        addUnicodeToSet(emojiSignatureSet, 0x1f22f);
        addUnicodeToSet(emojiSignatureSet, 0x1f232, 0x1f23a);
        addUnicodeToSet(emojiSignatureSet, 0x1f250, 0x1f251);
        // Adds 33 values, 0x1f300 through 0x1f320, all routed to supplementaryEmojiSet by the
        // 0xffff split.
        addUnicodeToSet(emojiSignatureSet, 0x1f300, 0x1f320);
        addUnicodeToSet(emojiSignatureSet, 0x1f321);
        addUnicodeToSet(emojiSignatureSet, 0x1f324, 0x1f32c);
        addUnicodeToSet(emojiSignatureSet, 0x1f32d, 0x1f32f);
        addUnicodeToSet(emojiSignatureSet, 0x1f330, 0x1f335);
        addUnicodeToSet(emojiSignatureSet, 0x1f336);
        addUnicodeToSet(emojiSignatureSet, 0x1f337, 0x1f37c);
        addUnicodeToSet(emojiSignatureSet, 0x1f37d);
        addUnicodeToSet(emojiSignatureSet, 0x1f37e, 0x1f37f);
        addUnicodeToSet(emojiSignatureSet, 0x1f380, 0x1f393);
        addUnicodeToSet(emojiSignatureSet, 0x1f396, 0x1f397);
        addUnicodeToSet(emojiSignatureSet, 0x1f399, 0x1f39b);
        addUnicodeToSet(emojiSignatureSet, 0x1f39e, 0x1f3ca);
        addUnicodeToSet(emojiSignatureSet, 0x1f3cb, 0x1f3ce);
        addUnicodeToSet(emojiSignatureSet, 0x1f3cf, 0x1f3d3);
        addUnicodeToSet(emojiSignatureSet, 0x1f3d4, 0x1f3df);
        addUnicodeToSet(emojiSignatureSet, 0x1f3e0, 0x1f3f0);
        addUnicodeToSet(emojiSignatureSet, 0x1f3f3, 0x1f3f5);
        addUnicodeToSet(emojiSignatureSet, 0x1f3f7);
        addUnicodeToSet(emojiSignatureSet, 0x1f3f8, 0x1f3ff);
        addUnicodeToSet(emojiSignatureSet, 0x1f400, 0x1f43e);
        addUnicodeToSet(emojiSignatureSet, 0x1f43f);
        addUnicodeToSet(emojiSignatureSet, 0x1f440);
        addUnicodeToSet(emojiSignatureSet, 0x1f441);
        // One of the largest single ranges: 0x1f442 through 0x1f4f7 is 182 values.
        addUnicodeToSet(emojiSignatureSet, 0x1f442, 0x1f4f7);
        addUnicodeToSet(emojiSignatureSet, 0x1f4f8);
        addUnicodeToSet(emojiSignatureSet, 0x1f4f9, 0x1f4fc);
        addUnicodeToSet(emojiSignatureSet, 0x1f4fd);
        addUnicodeToSet(emojiSignatureSet, 0x1f4ff);
        addUnicodeToSet(emojiSignatureSet, 0x1f500, 0x1f53d);
        addUnicodeToSet(emojiSignatureSet, 0x1f549, 0x1f54a);
        addUnicodeToSet(emojiSignatureSet, 0x1f54b, 0x1f54e);
        addUnicodeToSet(emojiSignatureSet, 0x1f550, 0x1f567);
        addUnicodeToSet(emojiSignatureSet, 0x1f56f, 0x1f570);
        addUnicodeToSet(emojiSignatureSet, 0x1f573, 0x1f579);
        addUnicodeToSet(emojiSignatureSet, 0x1f57a);
        addUnicodeToSet(emojiSignatureSet, 0x1f587);
        addUnicodeToSet(emojiSignatureSet, 0x1f58a, 0x1f58d);
        addUnicodeToSet(emojiSignatureSet, 0x1f590);
        addUnicodeToSet(emojiSignatureSet, 0x1f595, 0x1f596);
        addUnicodeToSet(emojiSignatureSet, 0x1f5a4);
        addUnicodeToSet(emojiSignatureSet, 0x1f5a5);
        addUnicodeToSet(emojiSignatureSet, 0x1f5a8);
        addUnicodeToSet(emojiSignatureSet, 0x1f5b1, 0x1f5b2);
        addUnicodeToSet(emojiSignatureSet, 0x1f5bc);
        addUnicodeToSet(emojiSignatureSet, 0x1f5c2, 0x1f5c4);
        addUnicodeToSet(emojiSignatureSet, 0x1f5d1, 0x1f5d3);
        addUnicodeToSet(emojiSignatureSet, 0x1f5dc, 0x1f5de);
        addUnicodeToSet(emojiSignatureSet, 0x1f5e1);
        addUnicodeToSet(emojiSignatureSet, 0x1f5e3);
        addUnicodeToSet(emojiSignatureSet, 0x1f5e8);
        addUnicodeToSet(emojiSignatureSet, 0x1f5ef);
        addUnicodeToSet(emojiSignatureSet, 0x1f5f3);
        addUnicodeToSet(emojiSignatureSet, 0x1f5fa);
        addUnicodeToSet(emojiSignatureSet, 0x1f5fb, 0x1f5ff);
        addUnicodeToSet(emojiSignatureSet, 0x1f600);
        addUnicodeToSet(emojiSignatureSet, 0x1f601, 0x1f610);
        addUnicodeToSet(emojiSignatureSet, 0x1f611);
        addUnicodeToSet(emojiSignatureSet, 0x1f612, 0x1f614);
        addUnicodeToSet(emojiSignatureSet, 0x1f615);
        addUnicodeToSet(emojiSignatureSet, 0x1f616);
        addUnicodeToSet(emojiSignatureSet, 0x1f617);
        addUnicodeToSet(emojiSignatureSet, 0x1f618);
        addUnicodeToSet(emojiSignatureSet, 0x1f619);
        addUnicodeToSet(emojiSignatureSet, 0x1f61a);
        addUnicodeToSet(emojiSignatureSet, 0x1f61b);
        addUnicodeToSet(emojiSignatureSet, 0x1f61c, 0x1f61e);
        addUnicodeToSet(emojiSignatureSet, 0x1f61f);
        addUnicodeToSet(emojiSignatureSet, 0x1f620, 0x1f625);
        addUnicodeToSet(emojiSignatureSet, 0x1f626, 0x1f627);
        addUnicodeToSet(emojiSignatureSet, 0x1f628, 0x1f62b);
        addUnicodeToSet(emojiSignatureSet, 0x1f62c);
        addUnicodeToSet(emojiSignatureSet, 0x1f62d);
        addUnicodeToSet(emojiSignatureSet, 0x1f62e, 0x1f62f);
        addUnicodeToSet(emojiSignatureSet, 0x1f630, 0x1f633);
        addUnicodeToSet(emojiSignatureSet, 0x1f634);
        addUnicodeToSet(emojiSignatureSet, 0x1f635, 0x1f640);
        addUnicodeToSet(emojiSignatureSet, 0x1f641, 0x1f642);
        addUnicodeToSet(emojiSignatureSet, 0x1f643, 0x1f644);
        addUnicodeToSet(emojiSignatureSet, 0x1f645, 0x1f64f);
        // Adds 70 values, 0x1f680 through 0x1f6c5. Later repeats of this range leave the set size
        // unchanged.
        addUnicodeToSet(emojiSignatureSet, 0x1f680, 0x1f6c5);
        addUnicodeToSet(emojiSignatureSet, 0x1f6cb, 0x1f6cf);
        addUnicodeToSet(emojiSignatureSet, 0x1f6d0);
        addUnicodeToSet(emojiSignatureSet, 0x1f6d1, 0x1f6d2);
        addUnicodeToSet(emojiSignatureSet, 0x1f6e0, 0x1f6e5);
        addUnicodeToSet(emojiSignatureSet, 0x1f6e9);
        addUnicodeToSet(emojiSignatureSet, 0x1f6eb, 0x1f6ec);
        addUnicodeToSet(emojiSignatureSet, 0x1f6f0);
        addUnicodeToSet(emojiSignatureSet, 0x1f6f3);
        addUnicodeToSet(emojiSignatureSet, 0x1f6f4, 0x1f6f6);
        addUnicodeToSet(emojiSignatureSet, 0x1f6f7, 0x1f6f8);
        addUnicodeToSet(emojiSignatureSet, 0x1f6f9);
        addUnicodeToSet(emojiSignatureSet, 0x1f910, 0x1f918);
        addUnicodeToSet(emojiSignatureSet, 0x1f919, 0x1f91e);
        addUnicodeToSet(emojiSignatureSet, 0x1f91f);
        addUnicodeToSet(emojiSignatureSet, 0x1f920, 0x1f927);
        addUnicodeToSet(emojiSignatureSet, 0x1f928, 0x1f92f);
        addUnicodeToSet(emojiSignatureSet, 0x1f930);
        addUnicodeToSet(emojiSignatureSet, 0x1f931, 0x1f932);
        addUnicodeToSet(emojiSignatureSet, 0x1f933, 0x1f93a);
        addUnicodeToSet(emojiSignatureSet, 0x1f93c, 0x1f93e);
        addUnicodeToSet(emojiSignatureSet, 0x1f940, 0x1f945);
        addUnicodeToSet(emojiSignatureSet, 0x1f947, 0x1f94b);
        addUnicodeToSet(emojiSignatureSet, 0x1f94c);
        addUnicodeToSet(emojiSignatureSet, 0x1f94d, 0x1f94f);
        addUnicodeToSet(emojiSignatureSet, 0x1f950, 0x1f95e);
        addUnicodeToSet(emojiSignatureSet, 0x1f95f, 0x1f96b);
        addUnicodeToSet(emojiSignatureSet, 0x1f96c, 0x1f970);
        addUnicodeToSet(emojiSignatureSet, 0x1f973, 0x1f976);
        addUnicodeToSet(emojiSignatureSet, 0x1f97a);
        addUnicodeToSet(emojiSignatureSet, 0x1f97c, 0x1f97f);
        addUnicodeToSet(emojiSignatureSet, 0x1f980, 0x1f984);
        addUnicodeToSet(emojiSignatureSet, 0x1f985, 0x1f991);
        addUnicodeToSet(emojiSignatureSet, 0x1f992, 0x1f9a2);
        addUnicodeToSet(emojiSignatureSet, 0x1f9b0, 0x1f9b9);
        addUnicodeToSet(emojiSignatureSet, 0x1f9c0);
        addUnicodeToSet(emojiSignatureSet, 0x1f9c1, 0x1f9c2);
        addUnicodeToSet(emojiSignatureSet, 0x1f9d0, 0x1f9e6);
        addUnicodeToSet(emojiSignatureSet, 0x1F9E7, 0x1F9FF);
        // Uppercase hex is the same number as lowercase. This is the same 26 values, 0x1f1e6
        // through 0x1f1ff, that later calls add again, and those repeats add nothing.
        addUnicodeToSet(emojiSignatureSet, 0x1F1E6, 0x1F1FF);
        // Where a call sits does not decide the target set. Each value is routed on its own, so
        // these values go to emojiSignatureSet even though they follow the block of values above
        // 0xffff.
        addUnicodeToSet(emojiSignatureSet, 0x231a, 0x231b);
        addUnicodeToSet(emojiSignatureSet, 0x23e9, 0x23ec);
        addUnicodeToSet(emojiSignatureSet, 0x23f0);
        addUnicodeToSet(emojiSignatureSet, 0x23f3);
        addUnicodeToSet(emojiSignatureSet, 0x25fd, 0x25fe);
        addUnicodeToSet(emojiSignatureSet, 0x2614, 0x2615);
        addUnicodeToSet(emojiSignatureSet, 0x2648, 0x2653);
        addUnicodeToSet(emojiSignatureSet, 0x267f);
        addUnicodeToSet(emojiSignatureSet, 0x2693);
        addUnicodeToSet(emojiSignatureSet, 0x26a1);
        addUnicodeToSet(emojiSignatureSet, 0x26aa, 0x26ab);
        addUnicodeToSet(emojiSignatureSet, 0x26bd, 0x26be);
        addUnicodeToSet(emojiSignatureSet, 0x26c4, 0x26c5);
        addUnicodeToSet(emojiSignatureSet, 0x26ce);
        addUnicodeToSet(emojiSignatureSet, 0x26d4);
        addUnicodeToSet(emojiSignatureSet, 0x26ea);
        addUnicodeToSet(emojiSignatureSet, 0x26f2, 0x26f3);
        addUnicodeToSet(emojiSignatureSet, 0x26f5);
        addUnicodeToSet(emojiSignatureSet, 0x26fa);
        addUnicodeToSet(emojiSignatureSet, 0x26fd);
        addUnicodeToSet(emojiSignatureSet, 0x2705);
        addUnicodeToSet(emojiSignatureSet, 0x270a, 0x270b);
        addUnicodeToSet(emojiSignatureSet, 0x2728);
        addUnicodeToSet(emojiSignatureSet, 0x274c);
        addUnicodeToSet(emojiSignatureSet, 0x274e);
        addUnicodeToSet(emojiSignatureSet, 0x2753, 0x2755);
        addUnicodeToSet(emojiSignatureSet, 0x2757);
        addUnicodeToSet(emojiSignatureSet, 0x2795, 0x2797);
        addUnicodeToSet(emojiSignatureSet, 0x27b0);
        addUnicodeToSet(emojiSignatureSet, 0x27bf);
        addUnicodeToSet(emojiSignatureSet, 0x2b1b, 0x2b1c);
        addUnicodeToSet(emojiSignatureSet, 0x2b50);
        addUnicodeToSet(emojiSignatureSet, 0x2b55);
        // Values repeated from the first block, such as 0x1f004, find their key already present
        // and leave supplementaryEmojiSet's size unchanged.
        addUnicodeToSet(emojiSignatureSet, 0x1f004);
        addUnicodeToSet(emojiSignatureSet, 0x1f0cf);
        addUnicodeToSet(emojiSignatureSet, 0x1f18e);
        addUnicodeToSet(emojiSignatureSet, 0x1f191, 0x1f19a);
        addUnicodeToSet(emojiSignatureSet, 0x1f1e6, 0x1f1ff);
        addUnicodeToSet(emojiSignatureSet, 0x1f201);
        addUnicodeToSet(emojiSignatureSet, 0x1f21a);
        addUnicodeToSet(emojiSignatureSet, 0x1f22f);
        addUnicodeToSet(emojiSignatureSet, 0x1f232, 0x1f236);
        addUnicodeToSet(emojiSignatureSet, 0x1f238, 0x1f23a);
        addUnicodeToSet(emojiSignatureSet, 0x1f250, 0x1f251);
        addUnicodeToSet(emojiSignatureSet, 0x1f300, 0x1f320);
        addUnicodeToSet(emojiSignatureSet, 0x1f32d, 0x1f32f);
        addUnicodeToSet(emojiSignatureSet, 0x1f330, 0x1f335);
        addUnicodeToSet(emojiSignatureSet, 0x1f337, 0x1f37c);
        addUnicodeToSet(emojiSignatureSet, 0x1f37e, 0x1f37f);
        addUnicodeToSet(emojiSignatureSet, 0x1f380, 0x1f393);
        addUnicodeToSet(emojiSignatureSet, 0x1f3a0, 0x1f3c4);
        addUnicodeToSet(emojiSignatureSet, 0x1f3c5);
        addUnicodeToSet(emojiSignatureSet, 0x1f3c6, 0x1f3ca);
        addUnicodeToSet(emojiSignatureSet, 0x1f3cf, 0x1f3d3);
        addUnicodeToSet(emojiSignatureSet, 0x1f3e0, 0x1f3f0);
        addUnicodeToSet(emojiSignatureSet, 0x1f3f4);
        addUnicodeToSet(emojiSignatureSet, 0x1f3f8, 0x1f3ff);
        addUnicodeToSet(emojiSignatureSet, 0x1f400, 0x1f43e);
        addUnicodeToSet(emojiSignatureSet, 0x1f440);
        addUnicodeToSet(emojiSignatureSet, 0x1f442, 0x1f4f7);
        addUnicodeToSet(emojiSignatureSet, 0x1f4f8);
        addUnicodeToSet(emojiSignatureSet, 0x1f4f9, 0x1f4fc);
        addUnicodeToSet(emojiSignatureSet, 0x1f4ff);
        addUnicodeToSet(emojiSignatureSet, 0x1f500, 0x1f53d);
        addUnicodeToSet(emojiSignatureSet, 0x1f54b, 0x1f54e);
        addUnicodeToSet(emojiSignatureSet, 0x1f550, 0x1f567);
        addUnicodeToSet(emojiSignatureSet, 0x1f57a);
        addUnicodeToSet(emojiSignatureSet, 0x1f595, 0x1f596);
        addUnicodeToSet(emojiSignatureSet, 0x1f5a4);
        addUnicodeToSet(emojiSignatureSet, 0x1f5fb, 0x1f5ff);
        addUnicodeToSet(emojiSignatureSet, 0x1f600);
        addUnicodeToSet(emojiSignatureSet, 0x1f601, 0x1f610);
        addUnicodeToSet(emojiSignatureSet, 0x1f611);
        addUnicodeToSet(emojiSignatureSet, 0x1f612, 0x1f614);
        addUnicodeToSet(emojiSignatureSet, 0x1f615);
        addUnicodeToSet(emojiSignatureSet, 0x1f616);
        addUnicodeToSet(emojiSignatureSet, 0x1f617);
        addUnicodeToSet(emojiSignatureSet, 0x1f618);
        addUnicodeToSet(emojiSignatureSet, 0x1f619);
        addUnicodeToSet(emojiSignatureSet, 0x1f61a);
        addUnicodeToSet(emojiSignatureSet, 0x1f61b);
        addUnicodeToSet(emojiSignatureSet, 0x1f61c, 0x1f61e);
        addUnicodeToSet(emojiSignatureSet, 0x1f61f);
        addUnicodeToSet(emojiSignatureSet, 0x1f620, 0x1f625);
        addUnicodeToSet(emojiSignatureSet, 0x1f626, 0x1f627);
        addUnicodeToSet(emojiSignatureSet, 0x1f628, 0x1f62b);
        addUnicodeToSet(emojiSignatureSet, 0x1f62c);
        addUnicodeToSet(emojiSignatureSet, 0x1f62d);
        addUnicodeToSet(emojiSignatureSet, 0x1f62e, 0x1f62f);
        addUnicodeToSet(emojiSignatureSet, 0x1f630, 0x1f633);
        addUnicodeToSet(emojiSignatureSet, 0x1f634);
        addUnicodeToSet(emojiSignatureSet, 0x1f635, 0x1f640);
        addUnicodeToSet(emojiSignatureSet, 0x1f641, 0x1f642);
        addUnicodeToSet(emojiSignatureSet, 0x1f643, 0x1f644);
        addUnicodeToSet(emojiSignatureSet, 0x1f645, 0x1f64f);
        addUnicodeToSet(emojiSignatureSet, 0x1f680, 0x1f6c5);
        addUnicodeToSet(emojiSignatureSet, 0x1f6cc);
        addUnicodeToSet(emojiSignatureSet, 0x1f6d0);
        addUnicodeToSet(emojiSignatureSet, 0x1f6d1, 0x1f6d2);
        addUnicodeToSet(emojiSignatureSet, 0x1f6eb, 0x1f6ec);
        addUnicodeToSet(emojiSignatureSet, 0x1f6f4, 0x1f6f6);
        addUnicodeToSet(emojiSignatureSet, 0x1f6f7, 0x1f6f8);
        addUnicodeToSet(emojiSignatureSet, 0x1f6f9);
        addUnicodeToSet(emojiSignatureSet, 0x1f910, 0x1f918);
        addUnicodeToSet(emojiSignatureSet, 0x1f919, 0x1f91e);
        addUnicodeToSet(emojiSignatureSet, 0x1f91f);
        addUnicodeToSet(emojiSignatureSet, 0x1f920, 0x1f927);
        addUnicodeToSet(emojiSignatureSet, 0x1f928, 0x1f92f);
        addUnicodeToSet(emojiSignatureSet, 0x1f930);
        addUnicodeToSet(emojiSignatureSet, 0x1f931, 0x1f932);
        addUnicodeToSet(emojiSignatureSet, 0x1f933, 0x1f93a);
        addUnicodeToSet(emojiSignatureSet, 0x1f93c, 0x1f93e);
        addUnicodeToSet(emojiSignatureSet, 0x1f940, 0x1f945);
        addUnicodeToSet(emojiSignatureSet, 0x1f947, 0x1f94b);
        addUnicodeToSet(emojiSignatureSet, 0x1f94c);
        addUnicodeToSet(emojiSignatureSet, 0x1f94d, 0x1f94f);
        addUnicodeToSet(emojiSignatureSet, 0x1f950, 0x1f95e);
        addUnicodeToSet(emojiSignatureSet, 0x1f95f, 0x1f96b);
        addUnicodeToSet(emojiSignatureSet, 0x1f96c, 0x1f970);
        addUnicodeToSet(emojiSignatureSet, 0x1f973, 0x1f976);
        addUnicodeToSet(emojiSignatureSet, 0x1f97a);
        addUnicodeToSet(emojiSignatureSet, 0x1f97c, 0x1f97f);
        addUnicodeToSet(emojiSignatureSet, 0x1f980, 0x1f984);
        addUnicodeToSet(emojiSignatureSet, 0x1f985, 0x1f991);
        addUnicodeToSet(emojiSignatureSet, 0x1f992, 0x1f997);
        addUnicodeToSet(emojiSignatureSet, 0x1f998, 0x1f9a2);
        addUnicodeToSet(emojiSignatureSet, 0x1f9b0, 0x1f9b9);
        addUnicodeToSet(emojiSignatureSet, 0x1f9c0);
        addUnicodeToSet(emojiSignatureSet, 0x1f9c1, 0x1f9c2);
        addUnicodeToSet(emojiSignatureSet, 0x1f9d0, 0x1f9e6);
        addUnicodeToSet(emojiSignatureSet, 0x1f9e7, 0x1f9ff);
        // Overlaps 0x1f3f8 through 0x1f3ff, which was added just above. Only values not yet
        // present grow the set.
        addUnicodeToSet(emojiSignatureSet, 0x1f3fb, 0x1f3ff);
        addUnicodeToSet(emojiSignatureSet, 0x261d);
        addUnicodeToSet(emojiSignatureSet, 0x26f9);
        addUnicodeToSet(emojiSignatureSet, 0x270a, 0x270b);
        addUnicodeToSet(emojiSignatureSet, 0x270c, 0x270d);
        addUnicodeToSet(emojiSignatureSet, 0x1f385);
        addUnicodeToSet(emojiSignatureSet, 0x1f3c2, 0x1f3c4);
        addUnicodeToSet(emojiSignatureSet, 0x1f3c7);
        addUnicodeToSet(emojiSignatureSet, 0x1f3ca);
        addUnicodeToSet(emojiSignatureSet, 0x1f3cb, 0x1f3cc);
        addUnicodeToSet(emojiSignatureSet, 0x1f442, 0x1f443);
        addUnicodeToSet(emojiSignatureSet, 0x1f446, 0x1f450);
        addUnicodeToSet(emojiSignatureSet, 0x1f466, 0x1f469);
        addUnicodeToSet(emojiSignatureSet, 0x1f46e);
        addUnicodeToSet(emojiSignatureSet, 0x1f470, 0x1f478);
        addUnicodeToSet(emojiSignatureSet, 0x1f47c);
        addUnicodeToSet(emojiSignatureSet, 0x1f481, 0x1f483);
        addUnicodeToSet(emojiSignatureSet, 0x1f485, 0x1f487);
        addUnicodeToSet(emojiSignatureSet, 0x1f4aa);
        addUnicodeToSet(emojiSignatureSet, 0x1f574, 0x1f575);
        addUnicodeToSet(emojiSignatureSet, 0x1f57a);
        addUnicodeToSet(emojiSignatureSet, 0x1f590);
        addUnicodeToSet(emojiSignatureSet, 0x1f595, 0x1f596);
        addUnicodeToSet(emojiSignatureSet, 0x1f645, 0x1f647);
        addUnicodeToSet(emojiSignatureSet, 0x1f64b, 0x1f64f);
        addUnicodeToSet(emojiSignatureSet, 0x1f6a3);
        addUnicodeToSet(emojiSignatureSet, 0x1f6b4, 0x1f6b6);
        addUnicodeToSet(emojiSignatureSet, 0x1f6c0);
        addUnicodeToSet(emojiSignatureSet, 0x1f6cc);
        addUnicodeToSet(emojiSignatureSet, 0x1f918);
        addUnicodeToSet(emojiSignatureSet, 0x1f919, 0x1f91c);
        addUnicodeToSet(emojiSignatureSet, 0x1f91e);
        addUnicodeToSet(emojiSignatureSet, 0x1f91f);
        addUnicodeToSet(emojiSignatureSet, 0x1f926);
        addUnicodeToSet(emojiSignatureSet, 0x1f930);
        addUnicodeToSet(emojiSignatureSet, 0x1f931, 0x1f932);
        addUnicodeToSet(emojiSignatureSet, 0x1f933, 0x1f939);
        addUnicodeToSet(emojiSignatureSet, 0x1f93d, 0x1f93e);
        addUnicodeToSet(emojiSignatureSet, 0x1f9b5, 0x1f9b6);
        addUnicodeToSet(emojiSignatureSet, 0x1f9b8, 0x1f9b9);
        addUnicodeToSet(emojiSignatureSet, 0x1f9d1, 0x1f9dd);
        // These three values are listed singly, so each is replaced wherever it stands. Example: a
        // listed pair, then 0x200d, then another listed pair gives "[emoji][emoji][emoji]".
        addUnicodeToSet(emojiSignatureSet, 0x20e3);
        addUnicodeToSet(emojiSignatureSet, 0xfe0e);
        addUnicodeToSet(emojiSignatureSet, 0x200d);
        addUnicodeToSet(emojiSignatureSet, 0x1f1e6, 0x1f1ff);
        addUnicodeToSet(emojiSignatureSet, 0x1f3fb, 0x1f3ff);
        addUnicodeToSet(emojiSignatureSet, 0x1f9b0, 0x1f9b3);
        // This value is above 0xffff, so it goes into supplementaryEmojiSet. It can only match
        // when it arrives in the text as a surrogate pair.
        addUnicodeToSet(emojiSignatureSet, 0xe007f);
        addUnicodeToSet(emojiSignatureSet, 0x00a9);
        addUnicodeToSet(emojiSignatureSet, 0x00ae);
        addUnicodeToSet(emojiSignatureSet, 0x203c);
        addUnicodeToSet(emojiSignatureSet, 0x2049);
        addUnicodeToSet(emojiSignatureSet, 0x2122);
        addUnicodeToSet(emojiSignatureSet, 0x2139);
        addUnicodeToSet(emojiSignatureSet, 0x2194, 0x2199);
        addUnicodeToSet(emojiSignatureSet, 0x21a9, 0x21aa);
        addUnicodeToSet(emojiSignatureSet, 0x231a, 0x231b);
        addUnicodeToSet(emojiSignatureSet, 0x2328);
        addUnicodeToSet(emojiSignatureSet, 0x2388);
        addUnicodeToSet(emojiSignatureSet, 0x23cf);
        addUnicodeToSet(emojiSignatureSet, 0x23e9, 0x23f3);
        addUnicodeToSet(emojiSignatureSet, 0x23f8, 0x23fa);
        addUnicodeToSet(emojiSignatureSet, 0x24c2);
        addUnicodeToSet(emojiSignatureSet, 0x25aa, 0x25ab);
        addUnicodeToSet(emojiSignatureSet, 0x25b6);
        addUnicodeToSet(emojiSignatureSet, 0x25c0);
        addUnicodeToSet(emojiSignatureSet, 0x25fb, 0x25fe);
        // Reaches 0x2605, one past the 0x2604 end used near the top of the table, so 0x2605 is the
        // only new value this call adds.
        addUnicodeToSet(emojiSignatureSet, 0x2600, 0x2605);
        addUnicodeToSet(emojiSignatureSet, 0x2607, 0x2612);
        addUnicodeToSet(emojiSignatureSet, 0x2614, 0x2615);
        addUnicodeToSet(emojiSignatureSet, 0x2616, 0x2617);
        addUnicodeToSet(emojiSignatureSet, 0x2618);
        addUnicodeToSet(emojiSignatureSet, 0x2619);
        // This single call adds 86 values, 0x261a through 0x266f. It covers many single entries
        // made earlier, which stay as they are.
        addUnicodeToSet(emojiSignatureSet, 0x261a, 0x266f);
        addUnicodeToSet(emojiSignatureSet, 0x2670, 0x2671);
        addUnicodeToSet(emojiSignatureSet, 0x2672, 0x267d);
        addUnicodeToSet(emojiSignatureSet, 0x267e, 0x267f);
        addUnicodeToSet(emojiSignatureSet, 0x2680, 0x2685);
        addUnicodeToSet(emojiSignatureSet, 0x2690, 0x2691);
        addUnicodeToSet(emojiSignatureSet, 0x2692, 0x269c);
        addUnicodeToSet(emojiSignatureSet, 0x269d);
        addUnicodeToSet(emojiSignatureSet, 0x269e, 0x269f);
        addUnicodeToSet(emojiSignatureSet, 0x26a0, 0x26a1);
        addUnicodeToSet(emojiSignatureSet, 0x26a2, 0x26b1);
        addUnicodeToSet(emojiSignatureSet, 0x26b2);
        addUnicodeToSet(emojiSignatureSet, 0x26b3, 0x26bc);
        addUnicodeToSet(emojiSignatureSet, 0x26bd, 0x26bf);
        addUnicodeToSet(emojiSignatureSet, 0x26c0, 0x26c3);
        addUnicodeToSet(emojiSignatureSet, 0x26c4, 0x26cd);
        addUnicodeToSet(emojiSignatureSet, 0x26ce);
        addUnicodeToSet(emojiSignatureSet, 0x26cf, 0x26e1);
        addUnicodeToSet(emojiSignatureSet, 0x26e2);
        addUnicodeToSet(emojiSignatureSet, 0x26e3);
        addUnicodeToSet(emojiSignatureSet, 0x26e4, 0x26e7);
        addUnicodeToSet(emojiSignatureSet, 0x26e8, 0x26ff);
        addUnicodeToSet(emojiSignatureSet, 0x2700);
        addUnicodeToSet(emojiSignatureSet, 0x2701, 0x2704);
        addUnicodeToSet(emojiSignatureSet, 0x2705);
        addUnicodeToSet(emojiSignatureSet, 0x2708, 0x2709);
        addUnicodeToSet(emojiSignatureSet, 0x270a, 0x270b);
        addUnicodeToSet(emojiSignatureSet, 0x270c, 0x2712);
        addUnicodeToSet(emojiSignatureSet, 0x2714);
        addUnicodeToSet(emojiSignatureSet, 0x2716);
        addUnicodeToSet(emojiSignatureSet, 0x271d);
        addUnicodeToSet(emojiSignatureSet, 0x2721);
        addUnicodeToSet(emojiSignatureSet, 0x2728);
        addUnicodeToSet(emojiSignatureSet, 0x2733, 0x2734);
        addUnicodeToSet(emojiSignatureSet, 0x2744);
        addUnicodeToSet(emojiSignatureSet, 0x2747);
        addUnicodeToSet(emojiSignatureSet, 0x274c);
        addUnicodeToSet(emojiSignatureSet, 0x274e);
        addUnicodeToSet(emojiSignatureSet, 0x2753, 0x2755);
        addUnicodeToSet(emojiSignatureSet, 0x2757);
        addUnicodeToSet(emojiSignatureSet, 0x2763, 0x2767);
        addUnicodeToSet(emojiSignatureSet, 0x2795, 0x2797);
        addUnicodeToSet(emojiSignatureSet, 0x27a1);
        addUnicodeToSet(emojiSignatureSet, 0x27b0);
        addUnicodeToSet(emojiSignatureSet, 0x27bf);
        addUnicodeToSet(emojiSignatureSet, 0x2934, 0x2935);
        addUnicodeToSet(emojiSignatureSet, 0x2b05, 0x2b07);
        addUnicodeToSet(emojiSignatureSet, 0x2b1b, 0x2b1c);
        addUnicodeToSet(emojiSignatureSet, 0x2b50);
        addUnicodeToSet(emojiSignatureSet, 0x2b55);
        addUnicodeToSet(emojiSignatureSet, 0x3030);
        addUnicodeToSet(emojiSignatureSet, 0x303d);
        addUnicodeToSet(emojiSignatureSet, 0x3297);
        addUnicodeToSet(emojiSignatureSet, 0x3299);
        // Adds 44 values, 0x1f000 through 0x1f02b. The next call adds 100, 0x1f030 through
        // 0x1f093.
        addUnicodeToSet(emojiSignatureSet, 0x1f000, 0x1f02b);
        addUnicodeToSet(emojiSignatureSet, 0x1f030, 0x1f093);
        addUnicodeToSet(emojiSignatureSet, 0x1f0a0, 0x1f0ae);
        addUnicodeToSet(emojiSignatureSet, 0x1f0b1, 0x1f0be);
        addUnicodeToSet(emojiSignatureSet, 0x1f0bf);
        addUnicodeToSet(emojiSignatureSet, 0x1f0c1, 0x1f0cf);
        addUnicodeToSet(emojiSignatureSet, 0x1f0d1, 0x1f0df);
        addUnicodeToSet(emojiSignatureSet, 0x1f0e0, 0x1f0f5);
        addUnicodeToSet(emojiSignatureSet, 0x1f12f);
        addUnicodeToSet(emojiSignatureSet, 0x1f170, 0x1f171);
        addUnicodeToSet(emojiSignatureSet, 0x1f17e);
        addUnicodeToSet(emojiSignatureSet, 0x1f17f);
        addUnicodeToSet(emojiSignatureSet, 0x1f18e);
        addUnicodeToSet(emojiSignatureSet, 0x1f191, 0x1f19a);
        addUnicodeToSet(emojiSignatureSet, 0x1f201, 0x1f202);
        addUnicodeToSet(emojiSignatureSet, 0x1f21a);
        addUnicodeToSet(emojiSignatureSet, 0x1f22f);
        addUnicodeToSet(emojiSignatureSet, 0x1f232, 0x1f23a);
        addUnicodeToSet(emojiSignatureSet, 0x1f250, 0x1f251);
        // Adds six values, 0x1f260 through 0x1f265, which appear nowhere else in the table.
        addUnicodeToSet(emojiSignatureSet, 0x1f260, 0x1f265);
        addUnicodeToSet(emojiSignatureSet, 0x1f300, 0x1f320);
        addUnicodeToSet(emojiSignatureSet, 0x1f321, 0x1f32c);
        addUnicodeToSet(emojiSignatureSet, 0x1f32d, 0x1f32f);
        addUnicodeToSet(emojiSignatureSet, 0x1f330, 0x1f335);
        addUnicodeToSet(emojiSignatureSet, 0x1f336);
        addUnicodeToSet(emojiSignatureSet, 0x1f337, 0x1f37c);
        addUnicodeToSet(emojiSignatureSet, 0x1f37d);
        addUnicodeToSet(emojiSignatureSet, 0x1f37e, 0x1f37f);
        addUnicodeToSet(emojiSignatureSet, 0x1f380, 0x1f393);
        addUnicodeToSet(emojiSignatureSet, 0x1f394, 0x1f39f);
        addUnicodeToSet(emojiSignatureSet, 0x1f3a0, 0x1f3c4);
        addUnicodeToSet(emojiSignatureSet, 0x1f3c5);
        addUnicodeToSet(emojiSignatureSet, 0x1f3c6, 0x1f3ca);
        addUnicodeToSet(emojiSignatureSet, 0x1f3cb, 0x1f3ce);
        addUnicodeToSet(emojiSignatureSet, 0x1f3cf, 0x1f3d3);
        addUnicodeToSet(emojiSignatureSet, 0x1f3d4, 0x1f3df);
        addUnicodeToSet(emojiSignatureSet, 0x1f3e0, 0x1f3f0);
        addUnicodeToSet(emojiSignatureSet, 0x1f3f1, 0x1f3f7);
        addUnicodeToSet(emojiSignatureSet, 0x1f3f8, 0x1f3fa);
        addUnicodeToSet(emojiSignatureSet, 0x1f400, 0x1f43e);
        addUnicodeToSet(emojiSignatureSet, 0x1f43f);
        addUnicodeToSet(emojiSignatureSet, 0x1f440);
        addUnicodeToSet(emojiSignatureSet, 0x1f441);
        addUnicodeToSet(emojiSignatureSet, 0x1f442, 0x1f4f7);
        addUnicodeToSet(emojiSignatureSet, 0x1f4f8);
        addUnicodeToSet(emojiSignatureSet, 0x1f4f9, 0x1f4fc);
        addUnicodeToSet(emojiSignatureSet, 0x1f4fd, 0x1f4fe);
        addUnicodeToSet(emojiSignatureSet, 0x1f4ff);
        addUnicodeToSet(emojiSignatureSet, 0x1f500, 0x1f53d);
        addUnicodeToSet(emojiSignatureSet, 0x1f546, 0x1f54a);
        addUnicodeToSet(emojiSignatureSet, 0x1f54b, 0x1f54f);
        addUnicodeToSet(emojiSignatureSet, 0x1f550, 0x1f567);
        addUnicodeToSet(emojiSignatureSet, 0x1f568, 0x1f579);
        addUnicodeToSet(emojiSignatureSet, 0x1f57a);
        // Adds 41 values, 0x1f57b through 0x1f5a3. The call after the next one adds 86, 0x1f5a5
        // through 0x1f5fa.
        addUnicodeToSet(emojiSignatureSet, 0x1f57b, 0x1f5a3);
        addUnicodeToSet(emojiSignatureSet, 0x1f5a4);
        addUnicodeToSet(emojiSignatureSet, 0x1f5a5, 0x1f5fa);
        addUnicodeToSet(emojiSignatureSet, 0x1f5fb, 0x1f5ff);
        addUnicodeToSet(emojiSignatureSet, 0x1f600);
        addUnicodeToSet(emojiSignatureSet, 0x1f601, 0x1f610);
        addUnicodeToSet(emojiSignatureSet, 0x1f611);
        addUnicodeToSet(emojiSignatureSet, 0x1f612, 0x1f614);
        addUnicodeToSet(emojiSignatureSet, 0x1f615);
        addUnicodeToSet(emojiSignatureSet, 0x1f616);
        addUnicodeToSet(emojiSignatureSet, 0x1f617);
        addUnicodeToSet(emojiSignatureSet, 0x1f618);
        addUnicodeToSet(emojiSignatureSet, 0x1f619);
        addUnicodeToSet(emojiSignatureSet, 0x1f61a);
        addUnicodeToSet(emojiSignatureSet, 0x1f61b);
        addUnicodeToSet(emojiSignatureSet, 0x1f61c, 0x1f61e);
        addUnicodeToSet(emojiSignatureSet, 0x1f61f);
        addUnicodeToSet(emojiSignatureSet, 0x1f620, 0x1f625);
        addUnicodeToSet(emojiSignatureSet, 0x1f626, 0x1f627);
        addUnicodeToSet(emojiSignatureSet, 0x1f628, 0x1f62b);
        addUnicodeToSet(emojiSignatureSet, 0x1f62c);
        addUnicodeToSet(emojiSignatureSet, 0x1f62d);
        addUnicodeToSet(emojiSignatureSet, 0x1f62e, 0x1f62f);
        addUnicodeToSet(emojiSignatureSet, 0x1f630, 0x1f633);
        addUnicodeToSet(emojiSignatureSet, 0x1f634);
        addUnicodeToSet(emojiSignatureSet, 0x1f635, 0x1f640);
        addUnicodeToSet(emojiSignatureSet, 0x1f641, 0x1f642);
        addUnicodeToSet(emojiSignatureSet, 0x1f643, 0x1f644);
        addUnicodeToSet(emojiSignatureSet, 0x1f645, 0x1f64f);
        addUnicodeToSet(emojiSignatureSet, 0x1f680, 0x1f6c5);
        addUnicodeToSet(emojiSignatureSet, 0x1f6c6, 0x1f6cf);
        addUnicodeToSet(emojiSignatureSet, 0x1f6d0);
        addUnicodeToSet(emojiSignatureSet, 0x1f6d1, 0x1f6d2);
        addUnicodeToSet(emojiSignatureSet, 0x1f6d3, 0x1f6d4);
        addUnicodeToSet(emojiSignatureSet, 0x1f6e0, 0x1f6ec);
        addUnicodeToSet(emojiSignatureSet, 0x1f6f0, 0x1f6f3);
        addUnicodeToSet(emojiSignatureSet, 0x1f6f4, 0x1f6f6);
        addUnicodeToSet(emojiSignatureSet, 0x1f6f7, 0x1f6f8);
        addUnicodeToSet(emojiSignatureSet, 0x1f6f9);
        // Adds four values, 0x1f7d5 through 0x1f7d8. They are the only entries from 0x1f700 to
        // 0x1f7ff.
        addUnicodeToSet(emojiSignatureSet, 0x1f7d5, 0x1f7d8);
        addUnicodeToSet(emojiSignatureSet, 0x1f910, 0x1f918);
        addUnicodeToSet(emojiSignatureSet, 0x1f919, 0x1f91e);
        addUnicodeToSet(emojiSignatureSet, 0x1f91f);
        addUnicodeToSet(emojiSignatureSet, 0x1f920, 0x1f927);
        addUnicodeToSet(emojiSignatureSet, 0x1f928, 0x1f92f);
        addUnicodeToSet(emojiSignatureSet, 0x1f930);
        addUnicodeToSet(emojiSignatureSet, 0x1f931, 0x1f932);
        addUnicodeToSet(emojiSignatureSet, 0x1f933, 0x1f93a);
        addUnicodeToSet(emojiSignatureSet, 0x1f93c, 0x1f93e);
        addUnicodeToSet(emojiSignatureSet, 0x1f940, 0x1f945);
        addUnicodeToSet(emojiSignatureSet, 0x1f947, 0x1f94b);
        addUnicodeToSet(emojiSignatureSet, 0x1f94c);
        addUnicodeToSet(emojiSignatureSet, 0x1f94d, 0x1f94f);
        addUnicodeToSet(emojiSignatureSet, 0x1f950, 0x1f95e);
        addUnicodeToSet(emojiSignatureSet, 0x1f95f, 0x1f96b);
        addUnicodeToSet(emojiSignatureSet, 0x1f96c, 0x1f970);
        addUnicodeToSet(emojiSignatureSet, 0x1f973, 0x1f976);
        addUnicodeToSet(emojiSignatureSet, 0x1f97a);
        addUnicodeToSet(emojiSignatureSet, 0x1f97c, 0x1f97f);
        addUnicodeToSet(emojiSignatureSet, 0x1f980, 0x1f984);
        addUnicodeToSet(emojiSignatureSet, 0x1f985, 0x1f991);
        addUnicodeToSet(emojiSignatureSet, 0x1f992, 0x1f997);
        addUnicodeToSet(emojiSignatureSet, 0x1f998, 0x1f9a2);
        addUnicodeToSet(emojiSignatureSet, 0x1f9b0, 0x1f9b9);
        addUnicodeToSet(emojiSignatureSet, 0x1f9c0);
        addUnicodeToSet(emojiSignatureSet, 0x1f9c1, 0x1f9c2);
        addUnicodeToSet(emojiSignatureSet, 0x1f9d0, 0x1f9e6);
        addUnicodeToSet(emojiSignatureSet, 0x1f9e7, 0x1f9ff);
        // Last range, 14 values, 0x1fa60 through 0x1fa6d. Any new entry must still go through
        // addUnicodeToSet so the 0xffff split holds for lookups.
        addUnicodeToSet(emojiSignatureSet, 0x1fa60, 0x1fa6d);

        // The total counts distinct entries across both sets. Because of the many repeats it is
        // lower than the sum of all range lengths above.
        BleLog.d("initSignatureSet end: " + (emojiSignatureSet.size() + supplementaryEmojiSet.size()));
    }

    /**
     * Throws NullPointerException on null input, since there is no empty check here, unlike
     * filterEmoji. Returns false for "". Uses the same pairing and lookup as filterEmoji, so
     * it is true exactly when filterEmoji would insert at least one marker, except for the pair
     * filterEmoji swaps for the camera label.
     */
    public boolean isContainEmoji(String str) {
        // This skips the label replacement that filterEmoji does, so the scan sees the caller's
        // chars exactly as given.
        char[] strChars = str.toCharArray();
        int length = strChars.length;
        for (int i = 0; i < length; i++) {
            char hs = strChars[i];
            // A char that does not start a pair is tested as its own value.
            int codePoint = hs;
            // Same pairing rule as filterEmoji: a high surrogate joins whatever char follows it,
            // and one in the last position is tested alone.
            if (hs >= Character.MIN_HIGH_SURROGATE && hs <= Character.MAX_HIGH_SURROGATE) {
                if (i + 1 < length) {
                    char ls = strChars[i + 1];
                    int uc = Character.toCodePoint(hs, ls);
                    // Keeps the combined value whole, the same way the set keys were stored.
                    codePoint = uc;
                    // Skips the second char, so a pair is tested once and its low half is never
                    // looked up on its own.
                    i++;
                }
            }
            // Returns at the first listed value, so the rest of the text is not examined. Only a
            // full scan with no match reaches false.
            if (containsCodePoint(codePoint)) {
                return true;
            }

        }
        return false;
    }

    /**
     * Edits the shared sets in place, so the change applies to every caller of getInstance until
     * initEmojiSet runs again. A null list throws NullPointerException, and so does a null
     * element, when it is unboxed to int.
     */
    public void removeUnicode(List<Integer> unicodeArray) {
        for (int unicode : unicodeArray) {
            // Uses the same split as the additions, so values above 0xffff are removed whole.
            // Values that are not present are ignored.
            if (unicode > 0xffff) {
                supplementaryEmojiSet.remove(unicode);
            } else {
                // Example: 0x00a9 is removed from emojiSignatureSet here, while 0x1f600 takes the
                // branch above.
                emojiSignatureSet.remove((char) unicode);
            }
        }

        // Logs the distinct total left after removal. It uses the same message text as the end of
        // initEmojiSet.
        BleLog.d("initSignatureSet end: " + (emojiSignatureSet.size() + supplementaryEmojiSet.size()));
    }
}
